/*
 * Decides whether an incoming message belongs to one monitored message exchange. accept turns the
 * payload into a DOM document, reads it as a WS-Notification Notify, and reads the first
 * notification's content as a ReportList. It accepts only when the first report's provider
 * endpoint, consumer endpoint and interface match the configured properties. The first match binds
 * exchangeId. After that, a report must also carry that exchange id and the t3 timestamp.
 * exchangeId is shared state that setExchangeId can also change. A pooled DocumentBuilder is taken
 * when the instance is created and handed back in finalize.
 */
package com.sellefen.easiercos.impl.behaviour.monitoring;

import com.sellefen.easiercos.api.EasierCOSFramework;
import com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour;
import com.sellefen.easycommons.research.util.easybox.SOAUtil;
import com.sellefen.easycommons.xml.DocumentBuilders;
import com.sellefen.easycommons.xml.XMLPrettyPrinter;
import com.sellefen.easyesb.rawreport10.api.element.ReportList;
import com.sellefen.easyesb.rawreport10.api.type.TimeStampType;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.soa.message.Message;
import com.sellefen.easyviper.core.impl.engine.behaviour.functionnal.ReceiverBehaviourImpl;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.NotificationMessageHolderType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.Notify;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;

import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.jdom.output.DOMOutputter;
import org.oasisopen.sca.annotation.PolicySets;
import org.oasisopen.sca.annotation.Scope;
import org.oasisopen.sca.annotation.Service;
import org.osoa.sca.annotations.Property;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

@Scope("COMPOSITE")
@Service(value = MessageExchangeMonitoringBehaviour.class, names = "service")
@PolicySets("frascati:scaEasyPrimitive")
public class MessageExchangeMonitoringBehaviourImpl extends ReceiverBehaviourImpl
                                                    implements MessageExchangeMonitoringBehaviour {

  private Logger            log = Logger.getLogger(MessageExchangeMonitoringBehaviourImpl.class.getCanonicalName());

  /**
   * Held for the instance's lifetime and only used to create the empty document that receives the
   * report content.
   */
  private DocumentBuilder   db  = DocumentBuilders.takeDocumentBuilder();

  @Property(name = "operation", required = true)
  private String            operation;

  @Property(name = "providerInterface", required = true)
  private QName             providerInterface;

  /**
   * Null means no exchange is bound yet. Once set, accept rejects reports whose exchange id
   * differs or whose timestamp is not t3.
   */
  private String            exchangeId            = null;

  @Property(name = "expectedProviderEndpoint", required = true)
  private QName             expectedProviderEndpoint;

  @Property(name = "expectedConsumerEndpoint", required = true)
  private QName             expectedConsumerEndpoint;

  @Property(name = "isInOut", required = true)
  private boolean           isInOut;

  /**
   * Read only at the end of a successful accept. It is cleared there, so only the first acceptance
   * can suspend the execution.
   */
  @Property(name = "waitForT3T4", required = true)
  private boolean           waitForT3T4;

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(Execution execution, Message message) throws CoreException {

    String activityName = null;
    Document doc = null;

    try {
      System.out.println("message.getBody().getPayload().getContent().get(0) = "+message.getBody().getPayload().getContent().get(0).getClass());
      // The payload may arrive as a DOM Document or as a JDOM element. The element is detached so
      // it can become the root of a new JDOM document, which is then converted to DOM. Any other
      // payload type leaves doc null.
      if (message.getBody().getPayload() instanceof Document){
        doc = (Document) message.getBody().getPayload();
      } else if (message.getBody().getPayload() instanceof org.jdom.Element){
        DOMOutputter outputter = new DOMOutputter();
        org.jdom.Document jdom = new org.jdom.Document();
        org.jdom.Element root = (org.jdom.Element) message.getBody().getPayload().detach();
        jdom.setRootElement(root);
        doc = outputter.output(jdom);
      }
      System.out.println("notif: \n"+XMLPrettyPrinter.prettyPrint(doc));

      Notify notify = RefinedWsnbFactory.getInstance().getWsnbReader()
                                        .readNotify(doc);

      List<NotificationMessageHolderType> messagesList = notify.getNotificationMessage();
      if (messagesList==null || messagesList.size() == 0) {
          this.log.info("No payload found in this notification...");
          return false;
      }

      ReportList request = null;
      // Only the first notification message is examined; any further ones are ignored.
      org.w3c.dom.Element content = messagesList.get(0)
                                                .getMessage()
                                                .getAny();
      if (content == null) {
          return false;
      } else {
        Document rawReportdom = db.newDocument();
        // The content belongs to the notify document, so it is moved into the new document before
        // it can be appended as root. If adoption returns null, request stays null.
        Node contentNode = rawReportdom.adoptNode(content);
        if (contentNode != null) {
          rawReportdom.appendChild(contentNode);

          request = SOAUtil.getInstance()
                           .getReader(EasierCOSFramework.getInstance())
                           .get()
                           .readDocument(rawReportdom, ReportList.class);
        }
      }

      // With no bound exchange, any report goes on to the endpoint checks. With a bound exchange,
      // the first report must first match its id and carry t3.
      if (this.exchangeId == null) {
        // bound below, once the endpoints and the interface match
      }
      else if (!this.exchangeId.equals(request.getReports()[0].getExchangeId())) {
        //Not my exchange... different exchangeId
        return false;
      } else if (!request.getReports()[0].getTimeStamp().equals(TimeStampType.t3)) {
        //Bad timestamp
        return false;
      }

      this.log.finest("RawReport not null" + request);
      this.log.info("check reports for the " + this.getName()
                         + "choreography task.");

        // The expected provider is compared through QName.toString, so the report must carry the
        // {namespace}localPart form, e.g. "{urn:a}prov".
        if (!request.getReports()[0].getProviderEndpointAddress().equals(this.expectedProviderEndpoint.toString())) {
          // Not my exchange... not the good provider endpoint
          return false;
        }

        // The consumer address may be a prefixed name: resolve it against the report's namespaces
        String consumer = request.getReports()[0].getConsumerEndpointAddress();
        // Example: "p:cons" with p mapped to "urn:b" becomes "{urn:b}cons". An address without a
        // colon stays as the raw string.
        QName consumerQName = inferQName(consumer, request);
        if (consumerQName!=null) consumer=consumerQName.toString();

        if (!consumer.equals(this.expectedConsumerEndpoint.toString())) {
          // Not my exchange... not the good consumer endpoint
          return false;
        }
        if (!request.getReports()[0].getInterfaceQName().equals(this.providerInterface)) {
          // Not my exchange... not the good interface
          return false;
        }
        // All checks passed. Binding here makes later calls follow this exchange; rebinding while
        // already bound stores the same id.
        this.exchangeId = request.getReports()[0].getExchangeId();

    } catch (WsnbException e){
      // A payload that is not a Notify is rejected quietly. Any other failure is wrapped in a
      // CoreException in the next clause.
      this.log.warning("Notification reading failed... This message is not a (WS-)Notify.");
      return false;
    } catch (Exception e) {
      throw new CoreException(e);
    }

    // Suspends the execution only while waitForT3T4 is still true, that is, at the first
    // acceptance.
    if (this.waitForT3T4){
      execution.setState(Execution.State.SUSPENDED);
    }
    this.waitForT3T4 = false;
    return true;
  }

  /**
   * Splits at the first colon and resolves the prefix through the report's in-scope namespaces. No
   * colon, or a colon at index 0, gives null, so the caller keeps the raw string. An unknown
   * prefix yields a null namespace, which QName treats as the empty namespace, so "x:cons" becomes
   * just "cons".
   */
  private QName inferQName(String consumer, ReportList request) {
    int indexOfPrefixSplitter = consumer.indexOf(":");
    if (indexOfPrefixSplitter>0){
      // We suppose we are in a case like "prefix:localName"
      String prefix = consumer.substring(0, indexOfPrefixSplitter);
      String namespace = request.getXmlObjectInScopeNamespaces().get(prefix);
      return new QName(namespace, consumer.substring(indexOfPrefixSplitter+1, consumer.length()));
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExchangeId() {
    return this.exchangeId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExchangeId(String exchangeId) {
    // Passing null unbinds the exchange, so the next report that matches the endpoints binds
    // afresh.
    this.exchangeId = exchangeId;
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    // Returns the builder to the DocumentBuilders pool after the superclass finalizer has run.
    DocumentBuilders.releaseDocumentBuilder(db);
  }

}
