package com.sellefen.easiercos.impl.compiler;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.compiler.COSCompiler;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easiercos.api.inout.COSReader;
import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easiercos.impl.behaviour.monitoring.MessageExchangeMonitoringBehaviourImpl;
import com.sellefen.easybpmn.bpmn20.api.element.Choreography;
import com.sellefen.easybpmn.bpmn20.api.element.ChoreographyTask;
import com.sellefen.easybpmn.bpmn20.api.element.ExclusiveGateway;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Interface;
import com.sellefen.easybpmn.bpmn20.api.element.ParallelGateway;
import com.sellefen.easybpmn.bpmn20.api.element.Participant;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.model.compiler.AbstractCompiler;
import com.sellefen.easyviper.core.impl.engine.pattern.CreationPatternFactory;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.oasisopen.sca.annotation.PolicySets;
import org.oasisopen.sca.annotation.Scope;
import org.oasisopen.sca.annotation.Service;
import org.w3c.dom.Document;

/**
 * This implementation is able to create all ViPER scopes from a particular choreography element 
 * available in a BPMN choreography model. This implementation tries to generate VIPER scopes 
 * following straightforward transformation tactics between BPMN2 elements (flow nodes, non-blocking flows) 
 * and ViPER scopes. Consequently, this implementation is based on the BPMN structural / behavioral semantics.
 * <p>
 * Limitations of the COS compiler: The following limitations have been identified in the implementation:
 *  1. <i>easier-cos</i> does not support choreographies with more than two participants and more than one 
 *  starting event (basically because of the limitation 2.);
 *	2. <i>easier-cos</i> does not support choreographies with more than one initial flow nodes;
 *	3. <i>easier-cos</i> does not support parallel flows.
 */
@Scope(value ="COMPOSITE")
@Service(value=COSCompiler.class, names={"service"})
@PolicySets(value="frascati:scaEasyPrimitive")
public class COSCompilerImpl extends AbstractCompiler<COSDefinition> implements COSCompiler {

	
	// The logger is named after the runtime class, so a subclass logs under its own name.
	Logger log = Logger.getLogger(this.getClass().getCanonicalName());
	
	private COSReader reader;
	private DocumentBuilderFactory factory ;

    /**
     * Constructor.
     * @throws COSException -
     */
    public COSCompilerImpl() throws COSException {
    	super();
    	// The reader is created once and reused by every call to validate.
    	this.reader = COSFactoryImpl.getInstance().newCOSReader();
        this.factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps each parsed element's namespace URI in the DOM handed to the
        // reader.
        this.factory.setNamespaceAware(true);
        // external entities and DTDs are not resolved while parsing
        try {
            this.factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // If one feature is rejected, the features after it in this block are not set.
            // Construction still continues, and the settings below still apply.
            this.log.warning("Unable to disable external entities: " + e.getMessage());
        }
        this.factory.setXIncludeAware(false);
        this.factory.setExpandEntityReferences(false);
    }		
    
	/* (non-Javadoc)
	 * @see com.sellefen.easyviper.core.api.model.compiler.AbstractCompiler#compile(java.lang.Object)
	 */
	public com.sellefen.easyviper.core.api.engine.Process compile(COSDefinition processDefinition) throws CoreException {
		com.sellefen.easyviper.core.api.engine.Process process = null;
		// A null definition, missing Definitions, or a null or empty choreography array is
		// rejected with CoreException.
		if (processDefinition != null && processDefinition.getDefinitions() != null 
				&& processDefinition.getDefinitions().getChoreographies() != null
				&& processDefinition.getDefinitions().getChoreographies().length != 0)
		{
			// Each choreography gets a fresh process instance in the same variable, so only the
			// last one is returned.
			for (Choreography cosProcess : processDefinition.getDefinitions().getChoreographies())
			{
				QName cosProcessQName = new QName(processDefinition.getDefinitions().getTargetNamespace(),  
						processDefinition.getQName().getLocalPart());
				// The nanoTime suffix keeps names distinct across compiles of one definition.
				// QName.toString gives "{ns}name", so the result is a QName with no namespace and
				// a local part like "{urn:a}Chor_123456789".
				QName cosProcessUniqueQName = new QName(cosProcessQName + "_" + System.nanoTime());
				
				// The process is created before the initial nodes are checked, so an empty
				// choreography still returns an empty process.
				process = this.getModel().getCore().getEngine().createNewEmptyProcessInstance(cosProcessUniqueQName,processDefinition);

				// A node with a null or empty incoming list counts as initial.
				FlowNode[] initialNodes = extractInitialNodes(cosProcess.getFlowNode());
				
				// 1. no initial nodes found
				if (initialNodes.length == 0)
				{
					this.log.warning("Empty choreography !!!");
					return process;
				}
				
				// 2. more than one initial node found
				if (initialNodes.length > 1) {
					// TODO: here we have to deal with several initial flow nodes
					throw new RuntimeException("TO DO: NOT YET IMPLEMENTED");
				}
				
				generateSequence(process, cosProcess, initialNodes[0], processDefinition);
				// TODO: generate the flow between nodes
				// the flow must look like the following:
				// sequence
				//	   seq
				//          <node1>
				//          <node2>
				//     </seq>
				//     flow
				//			<node3>
				//			<node4>
				//	   </flow>
				//     seq 
				//     	    etc
				//     </seq>
				// </sequence>
			}
		}
		else
			throw new CoreException("BPMN choreography model can't be null ...");

		return process;
	}
	
	/**
	 * Management of "order-preserving" elements.
	 * 
	 * @param process
	 * @param cosProcess
	 * @param flowNode
	 * @param processDefinition
	 * @throws CoreException
	 */
	private void generateSequence(com.sellefen.easyviper.core.api.engine.Process process, Choreography cosProcess, FlowNode flowNode, COSDefinition processDefinition) throws CoreException
	{
		// Only the direct successors of flowNode become children, in the order
		// getOutgoingFlowNodes gives. Nodes further along are not visited here.
		List<Node> childNodes = new ArrayList<Node>();
		
		for(FlowNode childFlowNode : flowNode.getOutgoingFlowNodes())
		{
			Node viperNode = generateNode(childFlowNode, process, processDefinition, cosProcess);
			childNodes.add(viperNode);
		}
		
		Node mainSequence = CreationPatternFactory.getInstance().createSequencePattern("MainSequence", childNodes, process);
		// The sequence wrapping those children is set as the process entry point.
		process.setInitialNode(mainSequence);
	}

	// Maps one BPMN flow node to a ViPER node. Choreography tasks become message-exchange
	// monitoring nodes, gateways throw, and any other type gives null.
	private Node generateNode(FlowNode node, com.sellefen.easyviper.core.api.engine.Scope process, COSDefinition processDefinition, Choreography cosProcess) throws CoreException
	{
		Node res = null;
		
		if (node instanceof ChoreographyTask)
		{
			ChoreographyTask nodeChoreography = (ChoreographyTask) node;
			Map<String,Object> context = new HashMap<String, Object>();
			
			// Participants are looked up in the choreography being compiled, and only the first
			// endpoint reference of a participant is used.
			Participant initiatingParticipant = cosProcess.getParticipant(nodeChoreography.getInitiatingParticipantRef().getLocalPart());
			QName initiatingParticipantEndpointRef = initiatingParticipant.getEndPointRef()[0];
			QName initiatingParticipantEndpoint = processDefinition.getDefinitions().getEndpointById(initiatingParticipantEndpointRef.getLocalPart()).getEndPointRef();
			
			// we consider here, in this implementation, that only ONE consumer
			// exists (the participant that does not provide the service!!!)
			Participant providerParticipant = null;
			QName providerEndpoint = null;
			QName[] participants = nodeChoreography.getParticipantRef();
			String initiatingParticipantRef = nodeChoreography.getInitiatingParticipantRef().getLocalPart();
			// Every participant other than the initiator is taken as provider. With several such
			// participants, the last one in the array is kept.
			for(QName p : participants)
			{
				if (!p.getLocalPart().equals(initiatingParticipantRef))
				{
					providerParticipant = cosProcess.getParticipant(p.getLocalPart());
					providerEndpoint = processDefinition.getDefinitions().getEndpointById(providerParticipant.getEndPointRef()[0].getLocalPart()).getEndPointRef();
				}
			}
			
			String interfaceRef = providerParticipant.getInterfaceRef()[0].getLocalPart();
			Interface[] interfaces = processDefinition.getDefinitions().getInterfaces();
			QName interfaceQName = null;
			// If no interface id matches, interfaceQName stays null. If several match, the last
			// match wins.
			for(Interface interf : interfaces)
			{
				if (interfaceRef.equals(interf.getId()))
					interfaceQName = interf.getImplementationRef();
			}
			
			// if more than one instance of message flow expected, then the consumer
			// should wait for T3 / T4
			boolean waitT3T4 = false;
			// For example, two message flow refs give true and one gives false.
			if (nodeChoreography.getMessageFlowRef().length > 1)
				waitT3T4 = true;
			
			// These entries form the creation context passed with the monitoring behaviour class
			// to createNode.
			context.put("expectedProviderEndpoint", providerEndpoint);
			context.put("expectedConsumerEndpoint", initiatingParticipantEndpoint);
			context.put("providerInterface", interfaceQName);
			context.put("waitForT3T4", waitT3T4);
			
			res = process.createNode(node.getName(), MessageExchangeMonitoringBehaviourImpl.class,
					context);
		}
		else if (node instanceof ExclusiveGateway)
		{
			throw new RuntimeException("TO DO: NOT YET IMPLEMENTED");
		}
		else if (node instanceof ParallelGateway)
		{
			
			throw new RuntimeException("TO DO: NOT YET IMPLEMENTED");
		}
		
		// This is null for any node type not handled above.
		return res;
	}
	
		
	/**
	 * Management of "non-blocking flows" between elements generated "sequentially".
	 * TODO: complete the method "generateFlow()"
	 * 
	 * @param process
	 * @param cosProcess
	 * @param initialNodes
	 */
	private void generateFlow(com.sellefen.easyviper.core.api.engine.Process process,Choreography cosProcess,
			FlowNode[] initialNodes) {
	}

	/**
	 * Search in the provided list of FlowNodes, those with no incoming flows.
	 * These ones are necessarily considered as the initial nodes of the choreography.
	 * 
	 * @param flowNodes
	 * @return
	 */
	private FlowNode[] extractInitialNodes(FlowNode[] flowNodes) {
		List<FlowNode> res = new ArrayList<FlowNode>();
		
		// A null array gives an empty result rather than an exception.
		if (flowNodes != null)
		{
			for(int i=0;i<flowNodes.length;i++)
			{
				if (flowNodes[i].getIncomingFlowNodes() == null || 
						flowNodes[i].getIncomingFlowNodes().size() == 0)
				{
					res.add(flowNodes[i]);
				}
			}
		}
		
		return res.toArray(new FlowNode[res.size()]);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.easyviper.core.api.model.compiler.AbstractCompiler#validate(java.lang.Object)
	 */
	public COSDefinition validate(URI uri) throws CoreException {
		
        COSDefinition cosdefinition = null;
        try {
            URL url = null;
            InputStream is = null;
            // A relative URI is resolved against the current working directory.
            if (uri.isAbsolute()) {
                url = uri.toURL();
            } else {
                url = new URL(new File(".").toURI().toURL(), uri.toString());
            }
            is = url.openStream();
            // Parsing uses the factory configured in the constructor, with entity and DTD loading
            // turned off.
            Document cosSrcDoc;
            try {
                cosSrcDoc = this.factory.newDocumentBuilder().parse(is);
            } finally {
                is.close();
            }
            // The URI is set only when the parser left none. Spaces become %20 because the reader
            // builds a java.net.URI from it, for example "my model.bpmn" becomes
            // "my%20model.bpmn".
            if (cosSrcDoc.getDocumentURI() == null) {
                cosSrcDoc.setDocumentURI(url.toString().replaceAll(" ",
                        "%20"));
            }
            // The reader binds this parsed document; the document URI only names it.
            cosdefinition = this.reader.readCOS(cosSrcDoc);
        } catch (Exception e) {
            // Any failure here, including I/O and parse errors, is wrapped in CoreException.
            throw new CoreException(e);
        }
        return cosdefinition;
        
	}

}
