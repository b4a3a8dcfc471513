/*
 * JUnit tests that build a COS engine, load an echo BPMN process definition from the classpath and
 * check that the engine then holds one definition and one process instance. The second test also
 * reads two XML report files and wraps each one in a WS-Notification Notify message. It converts
 * each Notify from an external to an internal COS message and feeds the two to the engine half a
 * second apart. It then polls until the process instance reaches PROCESS_ENDED. createNotification
 * assembles the Notify, and createTopicExpression encodes the topic name for it. All XML parsing
 * goes through one DocumentBuilder per test instance, taken in the constructor and handed back in
 * finalize.
 */
package com.sellefen.easiercos.test.behaviour.memb;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.EasierCOSFramework;
import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easiercos.impl.message.COSExternalMessageImpl;
import com.sellefen.easiercos.impl.message.COSInternalMessageImpl;
import com.sellefen.easiercos.impl.message.DefaultCOSMessageConverter;
import com.sellefen.easycommons.research.util.easybox.SOAUtil;
import com.sellefen.easycommons.sca.helper.api.SCAException;
import com.sellefen.easycommons.xml.DocumentBuilders;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.environment.test.env.ExecutionEnvironmentTestFactory;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.wsaddressing10.api.element.Address;
import com.sellefen.wsaddressing10.api.element.ReferenceParameters;
import com.sellefen.wsaddressing10.api.type.EndpointReferenceType;
import com.sellefen.wsstar.basefaults.datatypes.impl.impl.WsrfbfModelFactoryImpl;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.NotificationMessageHolderType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.Notify;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.TopicExpressionType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.basenotification.datatypes.impl.impl.WsnbModelFactoryImpl;
import com.sellefen.wsstar.resource.datatypes.impl.impl.WsrfrModelFactoryImpl;
import com.sellefen.wsstar.resourcelifetime.datatypes.impl.impl.WsrfrlModelFactoryImpl;
import com.sellefen.wsstar.resourceproperties.datatypes.impl.impl.WsrfrpModelFactoryImpl;
import com.sellefen.wsstar.topics.datatypes.impl.impl.WstopModelFactoryImpl;
import com.sellefen.wsstar.wsnb.services.impl.util.Wsnb4ServUtils;
import com.petalslink.easycommons.explorer.ExplorerFrame;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.jdom.input.DOMBuilder;
import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class MEMBTest {

	/**
	 * Pooled builder used by every parse in this instance; it is obtained in the constructor and
	 * returned to DocumentBuilders only when finalize runs.
	 */
	DocumentBuilder db;

	static {
		// Runs once when the class is loaded, so the model factories are registered before any
		// test creates, writes or converts a Notify through RefinedWsnbFactory.
		Wsnb4ServUtils.initModelFactories(new WsrfbfModelFactoryImpl(), new WsrfrModelFactoryImpl(),new WsrfrlModelFactoryImpl(), new WsrfrpModelFactoryImpl(), new WstopModelFactoryImpl(),new WsnbModelFactoryImpl());
		
	}
	public MEMBTest(){
		db=DocumentBuilders.takeDocumentBuilder();
	}
	@Test
	public void testCompilMEMB() throws CoreException
	{

		boolean enactExplorer=false;
		// Assert.fail throws, so a null environment stops the test here and the engine below is
		// never built.
		ExecutionEnvironmentTest env=ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement",false);
		if (env==null) {

			System.out.println("env is null");
			Assert.fail("env is null");
		}
		// The engine uses the default converter, the in-memory receiver class and the test sender
		// class; it is attached to the environment before any process definition is stored.
		Core core=COSFactoryImpl.getInstance().newCOSEngine(DefaultCOSMessageConverter.get(), 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
		env.setCore(core);
		try {

			ProcessDefinitionRegistry<? extends ProcessDefinition> registry=core.getModel().getRegistry();
			Thread.currentThread().getContextClassLoader();
			// If the resource is absent, getSystemResource returns null and toURI throws a
			// NullPointerException, which neither catch block below handles.
			registry.storeProcessDefinition(ClassLoader.getSystemResource("echo/EchoProcessBPMN.xml").toURI(),new ProcessContextDefinitionImpl());
			// Storing the single echo definition is expected to leave exactly one definition and
			// exactly one process instance in the engine's instance registry.
			junit.framework.Assert.assertEquals(1, registry.getAllProcessDefinitions().size());
			junit.framework.Assert.assertEquals(1, core.getEngine().getProcessInstanceRegistry().getProcessInstances().size());

			// enactExplorer is a local false, so this block runs only when edited to true; it then
			// shows the first instance's component and blocks until a byte arrives on standard
			// input.
			if(enactExplorer )
			{
				ExplorerFrame explorer = new ExplorerFrame(((Process) core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0)).getComponent());
				explorer.setVisible(true);
				try {
					System.in.read();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}catch(URISyntaxException e)
		{
			e.printStackTrace();
			junit.framework.Assert.fail();
		}
		catch(SCAException e)
		{
			e.printStackTrace();
			junit.framework.Assert.fail();
		}
	}

	/**
	 * The 17000 ms timeout is the only bound on the polling loop below, whose sole exit is the
	 * instance reaching PROCESS_ENDED.
	 */
	@Test(timeout=17000) 
	public void testRawReportMEMB()
	{
		boolean enactExplorer=false;
		// The catch at the end takes every Exception but not AssertionError, so failed assertions
		// inside reach JUnit unchanged.
		try{
			ExecutionEnvironmentTest env=ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement",false);
			if (env==null) {

				System.out.println("env is null");
				Assert.fail("env is null");
			}
			Core core=COSFactoryImpl.getInstance().newCOSEngine(DefaultCOSMessageConverter.get(), 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
			env.setCore(core);


			ProcessDefinitionRegistry<? extends ProcessDefinition> registry=core.getModel().getRegistry();
			Thread.currentThread().getContextClassLoader();
			registry.storeProcessDefinition(ClassLoader.getSystemResource("echo/EchoProcessBPMN.xml").toURI(),new ProcessContextDefinitionImpl());
			junit.framework.Assert.assertEquals(1, registry.getAllProcessDefinitions().size());
			junit.framework.Assert.assertEquals(1, core.getEngine().getProcessInstanceRegistry().getProcessInstances().size());
			Document notifPayload=db.parse(new File(Thread.currentThread ().getContextClassLoader ().getResource("rawreportmessages/reportT1T2Echo.xml").toURI()));
			Notify request=createNotification("provider", "consumer", "uid",new QName("topic"), "dialect", notifPayload);
			Document doc=RefinedWsnbFactory.getInstance().getWsnbWriter().writeNotifyAsDOM(request);
			COSExternalMessageImpl cosmessage=new COSExternalMessageImpl();
			DOMBuilder b=new DOMBuilder();
			org.jdom.Document jdom=b.build(doc);
			cosmessage.setContent(jdom.getRootElement());
			
			// Each report file becomes its own internal message through the helper below; T1T2 is
			// delivered first and T3T4 second.
			COSInternalMessageImpl cosInternalMessageT1T2=createCOSInternalMessageImpl("rawreportmessages/reportT1T2Echo.xml");
			COSInternalMessageImpl cosInternalMessageT3T4=createCOSInternalMessageImpl("rawreportmessages/reportT3T4Echo.xml");

			
			
			// Both deliveries pass a null external context to accept.
			ExternalContext externalContext=null;
			if(enactExplorer )
			{
				ExplorerFrame explorer = new ExplorerFrame(((Process) core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0)).getComponent());
				explorer.setVisible(true);
				try {
					System.in.read();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			core.getEngine().accept(cosInternalMessageT1T2, externalContext);
			// Waits 500 ms between the two deliveries so the T1T2 message is handed over well
			// before the T3T4 one.
			Thread.sleep(500);
			core.getEngine().accept(cosInternalMessageT3T4, externalContext);
			// wait until the process instance has ended
			while (true)
			{	
				// Checks every 200 ms; get(0) relies on the instance registered when the
				// definition was stored still being first in the list.
				if(((Process)core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0)).getState().equals(Process.State.PROCESS_ENDED))
				{
					break;
				}
				Thread.sleep(200);
			}
			System.out.println(((Process)core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0)).getState());
			junit.framework.Assert.assertEquals(Process.State.PROCESS_ENDED, ((Process)core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0)).getState());
			
		}catch (Exception e) {
			e.printStackTrace();
			junit.framework.Assert.fail();
		}
			
	}
	
	
	/**
	 * Parses the resource with the shared builder and wraps it in a Notify with fixed producer,
	 * consumer, uid, topic and dialect values. It writes the Notify as a W3C DOM and rebuilds it
	 * as JDOM so that its root element can be the external message's content. The converter then
	 * turns the external message into an internal one; the cast matches the internal class the
	 * converter is constructed with.
	 */
	public COSInternalMessageImpl createCOSInternalMessageImpl(String requestResource) throws SAXException, IOException, URISyntaxException, WsnbException, CoreException
	{
		Document notifPayload=db.parse(new File(Thread.currentThread ().getContextClassLoader ().getResource(requestResource).toURI()));
		Notify request=createNotification("provider", "consumer", "uid",new QName("topic"), "dialect", notifPayload);
		Document doc=RefinedWsnbFactory.getInstance().getWsnbWriter().writeNotifyAsDOM(request);
		COSExternalMessageImpl cosmessage=new COSExternalMessageImpl();
		DOMBuilder b=new DOMBuilder();
		org.jdom.Document jdom=b.build(doc);
		cosmessage.setContent(jdom.getRootElement());
		DefaultCOSMessageConverter c=new DefaultCOSMessageConverter(COSExternalMessageImpl.class,COSInternalMessageImpl.class);
		COSInternalMessageImpl cosInternalMessage=(COSInternalMessageImpl)c.createInternalMessageFromExternalMessage(cosmessage);
		return cosInternalMessage;
	}
	
	/**
	 * Builds a Notify holding a single message holder: the payload's root element as content, an
	 * optional topic, a subscription reference when both endpointAddress and uuid are non-null,
	 * and always a producer reference.
	 */
	public static Notify createNotification(
			String producerAddress, String endpointAddress, String uuid,
			QName topicUsed, String dialect, Document notifPayload)
	throws COSException {
		
			Notify notifyPayload = null;
			try
			{
				NotificationMessageHolderType.Message mess = null;
				// A null payload document gives a message with null content rather than an
				// exception.
				if(notifPayload!=null)
				{
					mess=RefinedWsnbFactory.getInstance().createNotificationMessageHolderTypeMessage(notifPayload.getDocumentElement());
				}
				else
				{
					mess=RefinedWsnbFactory.getInstance().createNotificationMessageHolderTypeMessage(null);
				}
				
				NotificationMessageHolderType msg=RefinedWsnbFactory.getInstance().createNotificationMessageHolderType(mess);
				

				notifyPayload=RefinedWsnbFactory.getInstance().createNotify(msg);

				//first, topic (optional)
				if(topicUsed!=null)
				{
					// Only here can a null prefix surface as a COSException from
					// createTopicExpression.
					TopicExpressionType notifyTopicExpr = createTopicExpression(topicUsed, dialect);
					msg.setTopic(notifyTopicExpr);
				}
				
				//second, sub ref, only when an endpoint address and uuid are given
				if(endpointAddress!= null && uuid!=null)
				{
					// Each addressing object comes from the XML object factory of the EasierCOS
					// framework's context; the reference parameters are attached empty.
					EndpointReferenceType registrationRef = (EndpointReferenceType) SOAUtil.getInstance().getXmlContext(EasierCOSFramework.getInstance()).getXmlObjectFactory().create(EndpointReferenceType.class);
					Address address = (Address) SOAUtil.getInstance().getXmlContext(EasierCOSFramework.getInstance()).getXmlObjectFactory().create(Address.class);
					address.setValue(URI.create(endpointAddress));
					registrationRef.setAddress(address);
					ReferenceParameters ref=(ReferenceParameters)SOAUtil.getInstance().getXmlContext(EasierCOSFramework.getInstance()).getXmlObjectFactory().create(ReferenceParameters.class);
					registrationRef.setReferenceParameters(ref);
					msg.setSubscriptionReference(registrationRef);
				}


				//set producer ref
				EndpointReferenceType producerRef = (EndpointReferenceType) SOAUtil.getInstance().getXmlContext(EasierCOSFramework.getInstance()).getXmlObjectFactory().create(EndpointReferenceType.class);
				Address address = (Address) SOAUtil.getInstance().getXmlContext(EasierCOSFramework.getInstance()).getXmlObjectFactory().create(Address.class);
				// URI.create throws IllegalArgumentException for an invalid string and
				// NullPointerException for null; neither is turned into a COSException.
				address.setValue(URI.create(producerAddress));
				producerRef.setAddress(address);
				msg.setProducerReference(producerRef);

				return notifyPayload;

			} catch (WsnbException e) {
				// WsnbException from the factory is wrapped so callers deal only with
				// COSException.
				throw new COSException(e);
			}
		}
	
	/**
	 * Encodes a QName as topic expression content. For example, new QName("topic") has the empty
	 * prefix and yields content "topic" with no namespace entry. new QName("urn:a","t","p") yields
	 * content "p:t" with p bound to urn:a.
	 */
	public static TopicExpressionType createTopicExpression(QName topicUsed,String dialect) throws COSException {
			TopicExpressionType notifyTopicExpr = null;
			try {
				// The dialect string is parsed with URI.create, so a value that is not a valid URI
				// throws IllegalArgumentException before any prefix check.
				notifyTopicExpr = RefinedWsnbFactory.getInstance().createTopicExpressionType(URI.create(dialect));
				if(topicUsed.getPrefix() == null) {
					throw new COSException("prefix of topicUsed cannot be null");
				}
				if(topicUsed.getPrefix().length() == 0) {
					// A name without prefix is written as its local part alone, with no binding.
					notifyTopicExpr.setContent(topicUsed.getLocalPart());
					return notifyTopicExpr;
				}
				// The namespace URI is parsed with URI.create as well; the prefix is bound before
				// the content that uses it is set.
				notifyTopicExpr.addTopicNamespace(topicUsed.getPrefix(), URI.create(topicUsed.getNamespaceURI()));
				notifyTopicExpr.setContent(topicUsed.getPrefix() + ":" + topicUsed.getLocalPart());
				return notifyTopicExpr;

			} catch (WsnbException e) {
				throw new COSException(e);
			}
		}
	
	 /**
	  * Returns the builder to the pool only when the garbage collector finalizes this instance, so
	  * the moment it is released is not fixed.
	  */
	 protected void finalize() throws Throwable {
		    super.finalize();
		    DocumentBuilders.releaseDocumentBuilder(db);
		}

}
