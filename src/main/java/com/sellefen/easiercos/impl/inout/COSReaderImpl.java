/*
 * Turns a choreography definition into a COSDefinition from a URI, an already parsed DOM Document,
 * or a URI with a SAX InputSource. The URI and Document entry points both end in readCOS(URI,
 * InputSource), which parses with a borrowed DocumentBuilder and wraps the resulting Document in a
 * COSDefinitionImpl. Errors from any step come back wrapped in COSException.
 */
package com.sellefen.easiercos.impl.inout;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easiercos.api.inout.COSReader;
import com.sellefen.easiercos.impl.compiler.COSDefinitionImpl;
import com.sellefen.easycommons.xml.DocumentBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.dom.DOMSource;

import org.ow2.easywsdl.schema.api.XmlException;
import org.ow2.easywsdl.schema.util.SourceHelper;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class COSReaderImpl implements COSReader
{

    private static Logger log = Logger.getLogger(COSReaderImpl.class.getName());

    /**
     * Seeded by the constructor with two defaults: verbose off and document import on.
     */
    private Map<FeatureConstants, Object> features = new HashMap<FeatureConstants, Object>();

    /**
     * Constructor.
     * @throws COSException
     */
    public COSReaderImpl() throws COSException {
        features.put(FeatureConstants.VERBOSE, false);
        features.put(FeatureConstants.IMPORT_DOCUMENTS, true);
    }

    /**
     * Features are not stored: this call has no effect.
     */
    public void setFeature(FeatureConstants name, Object value)
            throws COSException
    {
    }

    public Object getFeature(FeatureConstants name)
    {
        // Returns null for every feature name.
        return null;
    }

    public Map<FeatureConstants, Object> getFeatures()
    {
        // Callers get null here, not an empty map.
        return null;
    }

    public COSDefinition readCOS(URI cosURI) throws COSException
    {
        COSDefinition desc = null;
        try {

            InputStream input = null;

            // The URI text is first tried as a local file path, so "defs/cos.bpmn" opens from the
            // working directory; otherwise it is opened as a URL.
            File f = new File(cosURI.toString());
            if (f.exists()) {
                input = new FileInputStream(f);
            } else {
                // A relative URI that names no existing file makes toURL throw
                // IllegalArgumentException, which the catch below wraps.
                input = cosURI.toURL().openStream();
            }

            try {
                desc = readCOS(cosURI, new InputSource(input));
            } finally {
                // Closing in finally releases the stream even when parsing fails.
                input.close();
            }
        } catch (MalformedURLException e) {
            throw new COSException("Can not get bpel at: " + cosURI, e);
        } catch (IOException e) {
            throw new COSException("Can not get bpel at: " + cosURI, e);
        } catch (COSException e) {
            // A failure from the nested read is wrapped again so the message carries the URI.
            throw new COSException("Can not get bpel at: " + cosURI, e);
        } catch (IllegalArgumentException e) {
            throw new COSException("Can not get bpel at: " + cosURI, e);
        }

        return desc;
    }

    /**
     * @see com.sellefen.easiercos.api.inout.COSReader#readCOS(org.w3c.dom.Document)
     */
    public COSDefinition readCOS(Document cosDocument) throws COSException
    {
        COSDefinition desc = null;
        try {
            URI uri = null;
            if (cosDocument.getDocumentURI() != null) {
                // A document URI that is not valid URI syntax, such as one containing a space,
                // ends in URISyntaxException.
                uri = new URI(cosDocument.getDocumentURI());
            } else {
                // Without a document URI, the current working directory stands in as the source
                // location.
                uri = new File(".").toURI();
            }

            // The DOM is turned back into an InputSource and parsed again by the shared path, not
            // bound directly.
            desc = readCOS(uri, SourceHelper
                    .convertDOMSource2InputSource(new DOMSource(cosDocument)));
        } catch (URISyntaxException e) {
            throw new COSException(e);
        } catch (XmlException e) {
            throw new COSException(e);
        }
        return desc;
    }
       
    public COSDefinition readCOS(URI cosURI, InputSource inputSource)
            throws COSException
    {
        COSDefinition desc = null;
        // The builder is handed back in the finally block, even after a parse error.
        DocumentBuilder builder = DocumentBuilders.takeDocumentBuilder();
        try {
        	// the definition is read from the input source, whose system id is the URI
            if (inputSource.getSystemId() == null) {
                inputSource.setSystemId(cosURI.toString());
            }
            desc = new COSDefinitionImpl(builder.parse(inputSource));
        } catch (SAXException e) {
            throw new COSException(e);
        } catch (IOException e) {
            throw new COSException(e);
        } finally {
            DocumentBuilders.releaseDocumentBuilder(builder);
        }
        return desc;
    }


}
