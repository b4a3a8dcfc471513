package com.sellefen.easiercos.impl.compiler;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.EasierCOSFramework;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easybox.api.XmlObjectReadException;
import com.sellefen.easybox.api.XmlObjectReader;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easycommons.research.util.easybox.SOAUtil;

import java.net.URL;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * The BPMN2 document is bound to Definitions objects when the instance is constructed. The getters
 * only read that result.
 */
public class COSDefinitionImpl implements COSDefinition {

	private XmlObjectReader reader;
	private Definitions cosDefinitions;
	
	public COSDefinitionImpl(URL defURL) throws COSException {
		// we bind the content of the BPMN2 choreography document to JAVA objects thanks
		// to the easybox API
		this.reader = SOAUtil.getInstance().getReader(new EasierCOSFramework()).get();
		try {
			// A read failure is printed and rethrown as COSException, so no instance is left
			// half-built.
			cosDefinitions = this.reader.readDocument(defURL,
					Definitions.class);
		} catch (XmlObjectReadException e) {
			e.printStackTrace();
			throw new COSException(e);
		}
	}
	
	public COSDefinitionImpl(Document defDocument) throws COSException {
		// the content of the given document is bound, as in the constructor above
		this.reader = SOAUtil.getInstance().getReader(new EasierCOSFramework()).get();
		try {
			cosDefinitions = this.reader.readDocument(defDocument, Definitions.class);
		} catch (XmlObjectReadException e) {
			throw new COSException(e);
		}
	}
	
	public QName getQName() {
		// The null checks cover a reader that returned no Definitions.
		if (this.cosDefinitions == null)
			return null;
		
		// The name becomes the local part only, and the target namespace is not included. A
		// definitions element without a name gives an empty local part.
		return new QName(this.cosDefinitions.getName() == null ? "" : this.cosDefinitions.getName());
	}

	public String getDescription() {
		if (this.cosDefinitions == null)
			return null;
		
		return this.cosDefinitions.getName();
	}

	/* (non-Javadoc)
	 * @see com.sellefen.easiercos.api.compiler.COSDefinition#getDefinitions()
	 */
	public Definitions getDefinitions() {
		return this.cosDefinitions;
	}

}
