/*
 * Builds the inbound XML action factories, each a new object created from the caller's arguments,
 * and reports every build to a tracing aspect through the AspectJ runtime. A static block prepares
 * one join-point descriptor per constructor and factory method. Each method then follows the same
 * path: a gated before-advice call, construction of the result, a gated after-returning call with
 * that result, and, if anything throws, a gated after-throwing call followed by rethrowing the
 * same throwable. The only state shared between methods is the static descriptors, which are built
 * once when the class initializes. Instances hold no fields, so calls may come in any order.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private factory for inbound actions. Callers reach it only through
 * IDfInboundOutboundActionsFactory or from within this package.
 */
class DfInboundActionsFactory implements IDfInboundOutboundActionsFactory {

	/**
	 * One immutable static descriptor per traced member. Each describes the member's kind and
	 * signature, and is shared by every call to that member. ajc$tjp_10 belongs to the
	 * constructor; the others belong to the factory methods in declaration order.
	 */
	private static final  JoinPoint.StaticPart ajc$tjp_0;
	private static final  JoinPoint.StaticPart ajc$tjp_1;
	private static final  JoinPoint.StaticPart ajc$tjp_10;
	private static final  JoinPoint.StaticPart ajc$tjp_2;
	private static final  JoinPoint.StaticPart ajc$tjp_3;
	private static final  JoinPoint.StaticPart ajc$tjp_4;
	private static final  JoinPoint.StaticPart ajc$tjp_5;
	private static final  JoinPoint.StaticPart ajc$tjp_6;
	private static final  JoinPoint.StaticPart ajc$tjp_7;
	private static final  JoinPoint.StaticPart ajc$tjp_8;
	private static final  JoinPoint.StaticPart ajc$tjp_9;

	// Static join point descriptors used by the tracing aspect
	static {
	    try {
	        // The runtime Factory records this source file name and this class. Every descriptor
	        // built below refers back to them. Class.forName loads the class by name, so renaming
	        // the class or its package without updating this string makes initialization fail.
	        Factory factory = new Factory("DfInboundActionsFactory.java", Class.forName("com.seldevia.xml.common.DfInboundActionsFactory"));
	        // Each descriptor pairs a join-point kind with a method signature. The signature gives
	        // the method name, the declaring type, the colon-separated parameter types and names,
	        // and the return type. These strings must be kept in step with the real method by
	        // hand. If a parameter is added, removed or reordered, the trace will label the
	        // argument values wrongly.
	        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfExternalEntityActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:", "location:entMetadata:objectType:policy_name:policy_state:policy_scope:", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 14);
	        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfIgnoreEntitiesActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 20);
	        // The constructor's descriptor uses the "initialization" kind and a constructor
	        // signature with no parameters. It matches the no-argument constructor below.
	        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", ""), 3);
	        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfInternalEntityActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 25);
	        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfPreserveEntityReferenceActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 30);
	        // This signature lists thirteen parameter types and names, from vars through
	        // twowayattributes. They appear in the same order as the Object[] that
	        // newDfChunkingAction passes to Factory.makeJP.
	        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfChunkingAction", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:boolean:boolean:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;:", "vars:objectType:location:policy_name:policy_state:policy_scope:inline:metadata:vdeditable:makeObject:link_template:versionLabel:twowayattributes:", "", "com.seldevia.xml.common.IDfElementActionFactory"), 48);
	        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfLinkActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;:", "vars:objectType:location:policy_name:policy_state:policy_scope:metadata:peerLink:relationName:hrefAttrURI:hrefAttrLocalName:versionLabel:permanentLink:ndata:two_way_attributes:", "", "com.seldevia.xml.common.IDfElementActionFactory"), 69);
	        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfBase64ActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;:", "vars:objectType:location:policy_name:policy_state:policy_scope:metadata:format:linkTemplate:two_way_attributes:", "", "com.seldevia.xml.common.IDfElementActionFactory"), 87);
	        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfAttributeValueFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "java.lang.String:java.lang.String:java.lang.String:", "name:namespace:attrname:", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 95);
	        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfContentCollectorFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "java.lang.String:int:", "name:subelement_option:", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 101);
	        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfTagnameCollectorFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 106);
	    } catch (Throwable undeclared$) {
	        // Any failure here, such as a ClassNotFoundException from Class.forName, passes
	        // through unchanged instead of being wrapped. As with any exception leaving a static
	        // initializer, the JVM then reports it as an ExceptionInInitializerError if it is an
	        // Exception, and the class cannot be used.
	        throw rethrow$(undeclared$);
	    }
	}

	/**
	 * Keeps the same advice sequence as the methods, with the ajc$tjp_10 descriptor. The only work
	 * outside tracing is the Object constructor.
	 */
	DfInboundActionsFactory() {
		super();
		// The join point is created lazily. It exists only if a gated advice call has needed it,
		// so no allocation happens while tracing is off.
		JoinPoint joinPoint=null;
		try {
			// The gate is checked again at every advice site, not cached, so each advice call
			// decides on its own. Example: if the gate is false here but true at the
			// after-returning check, joinPoint is still null there and is created at that point.
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_10, this, this));
			}
			if (BaseTracingAspect.ajc$if_0()) {
			    // The constructor's after-returning advice gets no result object. The method
			    // versions below pass their newly built result as the first argument.
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_10, this, this)));
			}

		} catch (Throwable t) {
			// After-throwing advice receives the throwable and the same join point as the earlier
			// calls. If no earlier call created one, a new join point is made here.
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_10, this, this)));
			}
			// The caller sees the original throwable, whatever the tracing advice did with it.
			throw t;
		}
		
	}

	/**
	 * Returns a new DfExternalEntityActionFactory built from the six arrays. The arrays are passed
	 * in the same order they arrive, and nothing here checks them for null or emptiness.
	 */
	public IDfEntityActionFactory newDfExternalEntityActionFactory(DfApplication.Location[] location, DfApplication.DctmAttr[] entMetadata, DfApplication.ITemplateComponent[] objectType, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope) {
		DfExternalEntityActionFactory result = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    // The argument array follows the parameter order declared in ajc$tjp_0, from
			    // location to policy_scope. The tracing aspect can therefore pair each value with
			    // its name.
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {location, entMetadata, objectType, policy_name, policy_state, policy_scope}));
			}
			
			// The result is assigned before after-returning advice runs, so the aspect sees the
			// exact object that will be returned.
			result = new DfExternalEntityActionFactory(location, entMetadata, objectType, policy_name, policy_state, policy_scope);
			if (BaseTracingAspect.ajc$if_0()) {
			    // After-returning advice gets the built factory plus the join point. It reuses the
			    // before-advice join point when one exists, so one call never produces two join
			    // points while the gate stays true.
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {location, entMetadata, objectType, policy_name, policy_state, policy_scope})));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {location, entMetadata, objectType, policy_name, policy_state, policy_scope})));
			}
			throw t;
		}
		
	}
	
	/**
	 * Returns a new DfIgnoreEntitiesActionFactory. The method takes no arguments, so its join
	 * point carries none.
	 */
	public IDfEntityActionFactory newDfIgnoreEntitiesActionFactory() {
		DfIgnoreEntitiesActionFactory result = null;
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_1, this, this));
			}
	        result = new DfIgnoreEntitiesActionFactory();
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, this, this)));
			}
	        return result;
	    
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, this, this)));
			}
			throw t;
		}
	
	}

	/**
	 * Returns a new DfInternalEntityActionFactory, traced through ajc$tjp_2 with no arguments.
	 */
	public IDfEntityActionFactory newDfInternalEntityActionFactory() {
		DfInternalEntityActionFactory result = null;
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_2, this, this));
			}
	        result = new DfInternalEntityActionFactory();
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, this, this)));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, this, this)));
			}
			throw t;
		}
		
	}
	
	/**
	 * Returns a new DfPreserveEntityReferenceActionFactory, traced through ajc$tjp_3 with no
	 * arguments.
	 */
	public IDfEntityActionFactory newDfPreserveEntityReferenceActionFactory() {
		DfPreserveEntityReferenceActionFactory result = null;
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_3, this, this));
			}
	        result = new DfPreserveEntityReferenceActionFactory();
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, this, this)));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, this, this)));
			}
			throw t;
		}
		
	}
	
	/**
	 * Builds a DfChunkingAction as an element action factory. It mixes arrays, flags, a version
	 * label string and two-way attributes. The same thirteen values are copied into the trace join
	 * point each time it is made.
	 */
	public IDfElementActionFactory newDfChunkingAction(
			DfVariableFactory[] vars,
			DfApplication.ITemplateComponent[] objectType,
			DfApplication.Location[] location,
			DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope,
			boolean inline,
			DfApplication.DctmAttr[] metadata,
			boolean vdeditable,
			boolean makeObject,
			DfApplication.ITemplateComponent[] link_template,
			String versionLabel,
			DfApplication.TwoWayDctmAttr[] attrs) {
		DfChunkingAction result = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    // The primitives inline, vdeditable and makeObject are boxed with
			    // Conversions.booleanObject so they fit in the Object[] argument list. For
			    // example, inline=true becomes Boolean.TRUE in the third-from-front-half slot
			    // after policy_scope.
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable),Conversions.booleanObject(makeObject),link_template,versionLabel,attrs}));
			}
	        // Arguments go to the DfChunkingAction constructor in their declared order.
	        result = new DfChunkingAction(vars, objectType, location, policy_name, policy_state, policy_scope, inline, metadata, vdeditable, makeObject, link_template, versionLabel);
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable),Conversions.booleanObject(makeObject),link_template,versionLabel,attrs})));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    // If the constructor throws, the same thirteen-value argument list is rebuilt for
			    // the after-throwing advice when no join point exists yet.
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable),Conversions.booleanObject(makeObject),link_template,versionLabel,attrs})));
			}
			throw t;
		}
		
	}
	
	/**
	 * Builds a DfLinkActionFactory from fifteen parameters, including the href attribute's URI and
	 * local name, a relation name and the link flags. All fifteen are recorded in the trace join
	 * point.
	 */
	public IDfElementActionFactory newDfLinkActionFactory(
			DfVariableFactory[] vars,
			DfApplication.ITemplateComponent[] objectType,
			DfApplication.Location[] location,
			DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope,
			DfApplication.DctmAttr[] metadata,
			boolean peerLink,
			String relationName,
			String hrefAttrURI,
			String hrefAttrLocalName,
			String versionLabel,
			boolean permanentLink,
			boolean ndata,
			DfApplication.TwoWayDctmAttr[] attrs) {
		DfLinkActionFactory result  = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    // The flags peerLink, permanentLink and ndata are boxed in place. This keeps each
			    // value at the slot index matching its name in the ajc$tjp_5 signature.
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, Conversions.booleanObject(peerLink), relationName, hrefAttrURI, hrefAttrLocalName, versionLabel, Conversions.booleanObject(permanentLink), Conversions.booleanObject(ndata), attrs}));
			}
	        // The constructor arguments follow the declared parameter order, starting with vars
	        // and ending with ndata.
	        result = new DfLinkActionFactory(vars, objectType, location, policy_name, policy_state, policy_scope, metadata, peerLink, relationName, hrefAttrURI, hrefAttrLocalName, versionLabel, permanentLink, ndata);
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, Conversions.booleanObject(peerLink), relationName, hrefAttrURI, hrefAttrLocalName, versionLabel, Conversions.booleanObject(permanentLink), Conversions.booleanObject(ndata), attrs})));
			}
	        return result;
	    
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, Conversions.booleanObject(peerLink), relationName, hrefAttrURI, hrefAttrLocalName, versionLabel, Conversions.booleanObject(permanentLink), Conversions.booleanObject(ndata), attrs})));
			}
			throw t;
		}
		
	}
	
	/**
	 * Builds a DfBase64ActionFactory from the usual variable, type, location and policy arrays,
	 * plus a format string and a link template. The trace join point records all ten parameters.
	 */
	public IDfElementActionFactory newDfBase64ActionFactory(
			DfVariableFactory[] vars,
			DfApplication.ITemplateComponent[] objectType,
			DfApplication.Location[] location,
			DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope,
			DfApplication.DctmAttr[] metadata,
			String format,
			DfApplication.ITemplateComponent[] linkTemplate,
			DfApplication.TwoWayDctmAttr[] attrs) {
		DfBase64ActionFactory result = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, format, linkTemplate, attrs}));
			}
	        // Arguments are passed in declared order, with format and linkTemplate after metadata.
	        result = new DfBase64ActionFactory(vars, objectType, location, policy_name, policy_state, policy_scope, metadata, format, linkTemplate);
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, format, linkTemplate, attrs})));
			}
	        return result;
	    
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {vars, objectType, location, policy_name, policy_state, policy_scope, metadata, format, linkTemplate, attrs})));
			}
			throw t;
		}
		
	}
	
	/**
	 * Builds a DfAttributeValueFactoryFactory from the namespace and attrname strings. All three
	 * parameters, including name, appear in the trace join point.
	 */
	public IDfCollectorActionFactoryFactory newDfAttributeValueFactoryFactory(
			java.lang.String name,
			java.lang.String namespace,
			java.lang.String attrname) {
		DfAttributeValueFactoryFactory result = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    // The join point gets all three strings in signature order: name, namespace,
			    // attrname.
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, namespace, attrname}));
			}
	        result = new DfAttributeValueFactoryFactory(namespace, attrname);
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, namespace, attrname})));
			}
	        return result;
	    
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, namespace, attrname})));
			}
			throw t;
		}
		
	}
	
	/**
	 * Builds a DfContentCollectorFactoryFactory from a name and the integer subelement_option.
	 * Both values are passed straight through, with no range check here.
	 */
	public IDfCollectorActionFactoryFactory newDfContentCollectorFactoryFactory(
			java.lang.String name,
			int subelement_option) {
		DfContentCollectorFactoryFactory result = null;
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    // With only two arguments, the makeJP overload that takes them one by one is used
			    // instead of an Object[]. The int is boxed with Conversions.intObject; for
			    // example, subelement_option=2 becomes Integer 2.
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, Conversions.intObject(subelement_option)));
			}
	        result =  new DfContentCollectorFactoryFactory(name, subelement_option);
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, Conversions.intObject(subelement_option))));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_8, this, this, name, Conversions.intObject(subelement_option))));
			}
			throw t;
		}
		
	}
	
	/**
	 * Returns a new DfTagnameCollectorFactoryFactory. Its join point, from ajc$tjp_9, carries no
	 * arguments.
	 */
	public IDfCollectorActionFactoryFactory newDfTagnameCollectorFactoryFactory() {
		DfTagnameCollectorFactoryFactory result = null;
		JoinPoint joinPoint = null;
		
		try {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(ajc$tjp_9, this, this));
			}
			result =  new DfTagnameCollectorFactoryFactory();
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_9, this, this)));
			}
	        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_9, this, this)));
			}
			throw t;
		}
		
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to the type parameter T is unchecked and erased at run time, so the throwable
		// leaves exactly as given, with no wrapping. The declared RuntimeException return type
		// lets the caller write throw rethrow$(...) so the static block compiles, but the method
		// itself never returns normally.
		throw (T) thrown;
	}

}
