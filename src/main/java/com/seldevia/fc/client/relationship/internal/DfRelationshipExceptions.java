/*
 * Builds DfRelationshipException objects for failures in the relationship layer. Each one is made
 * from a fixed message key and an argument array filled from the caller's values. The factories
 * return the exception instead of throwing it, so throwing it is left to the caller. Every factory
 * follows the same frame: it may report entry to TracingAspect, checks any non-null preconditions
 * only when assertions are enabled, builds the exception, then reports either the returned
 * exception or any Throwable before rethrowing it. The static StaticPart fields are filled once in
 * the static initializer and shared as the descriptions each method hands to tracing. Each call
 * creates at most one JoinPoint, and only when a tracing gate asks for it.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;

/**
 * Holds only static factory methods. The private constructor prevents instances outside the class,
 * and final prevents subclasses.
 */
public final class DfRelationshipExceptions {

	/**
	 * True when assertions are off for this class, read once at class initialization from
	 * desiredAssertionStatus. Every null check below runs only when this is false, so with
	 * assertions disabled a null argument goes straight into the message array or into a
	 * dereference such as id.getId().
	 */
	private static final boolean assertionsDisabled;
	/**
	 * One join-point description per traced factory plus one for the constructor, all built once
	 * in the static initializer. Each method passes its own field to Factory.makeJP so the advice
	 * knows which method ran, and pointing a method at the wrong field would trace it under
	 * another method's signature.
	 */
	private static final StaticPart jpMissingIdAttribute;
	private static final StaticPart jpNotAnIdAttribute;
	private static final StaticPart jpNotARepeatingAttribute;
	private static final StaticPart jpShouldntBeARepeatingAttribute;
	private static final StaticPart jpNotASysObject;
	private static final StaticPart jpNotAVDM;
	private static final StaticPart jpRelationshipNotDefined;
	private static final StaticPart jpRelationshipRoleNotDefined;
	private static final StaticPart jpRelationshipUseNotSupported;
	private static final StaticPart jpRelationshipRoleUndefined;
	private static final StaticPart jpRelationshipRolesAmbiguous;
	private static final StaticPart jpInappropriateRelationshipDegree;
	private static final StaticPart jpRelationshipDoesntSupportLateBinding;
	private static final StaticPart jpRelationshipDoesntSupportLinkData;
	private static final StaticPart jpRelationshipInappropriateLinkDataAttribute;
	private static final StaticPart jpRelationshipMissingBinding;
	private static final StaticPart jpCantLoadRelationshipSchema;
	private static final StaticPart jpRelationTypeDoesntExist;
	private static final StaticPart jpConstructor;

	static 
	{
	    // Class.forName and the Factory calls can fail, so they sit in a try. Any failure is
	    // rethrown through sneakyThrow, which makes class initialization fail instead of leaving a
	    // final field unassigned, and lets every final field count as definitely assigned.
	    try {
	        // Every StaticPart below comes from this Factory, which is tied to this class and a
	        // source file name. The class is looked up by its fully qualified name as a string, so
	        // moving or renaming the class means changing this string as well.
	        org.aspectj.runtime.reflect.Factory factory = 
	            new org.aspectj.runtime.reflect.Factory("DfRelationshipExceptions.java",
                Class.forName("com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions"));

			// Each signature is given as strings in this order: modifiers, method name, declaring
			// type, colon-separated parameter types, colon-separated parameter names, declared
			// exceptions (empty here) and return type. The parameter strings must match the real
			// method, here missingIdAttribute(String, String, IDfId).
			jpMissingIdAttribute = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "missingIdAttribute",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:",
							"name:type:id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 16);
			jpNotAnIdAttribute = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "notAnIdAttribute",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:",
							"name:type:id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 24);
			// Entries are not in the order the methods are declared. That is harmless because each
			// goes into its own field and is looked up only by that field.
			jpRelationshipRolesAmbiguous = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "relationshipRolesAmbiguous",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:", "name:role:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 97);
			jpInappropriateRelationshipDegree = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "inappropriateRelationshipDegree",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:", "name:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 105);
			// Zero-parameter methods get empty type and name strings, matching the zero-argument
			// makeJP calls made inside those methods.
			jpRelationshipDoesntSupportLateBinding = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "relationshipDoesntSupportLateBinding",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"", "", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 112);
			jpRelationshipDoesntSupportLinkData = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "relationshipDoesntSupportLinkData",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"", "", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 117);
			jpRelationshipInappropriateLinkDataAttribute = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "relationshipInappropriateLinkDataAttribute",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:", "relation:attribute:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 122);
			jpRelationshipMissingBinding = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "relationshipMissingBinding",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:", "name:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 127);
			jpCantLoadRelationshipSchema = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "cantLoadRelationshipSchema",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"", "", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 135);
			jpRelationTypeDoesntExist = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", "relationTypeDoesntExist",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:", "name:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 140);
			// The constructor is described with the initialization kind and a parameterless
			// constructor signature, so tracing sees object creation rather than a method
			// execution.
			jpConstructor = factory.makeSJP("initialization", 
					factory.makeConstructorSig("2",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"", "", ""), 11);
			// Parameter names here are idAttributeName and typeName, copied from the method's own
			// parameter names, while the methods above use name and type.
			jpNotARepeatingAttribute = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "notARepeatingAttribute",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:",
							"idAttributeName:typeName:id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 32);
			jpShouldntBeARepeatingAttribute = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "shouldntBeARepeatingAttribute",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:",
							"idAttributeName:typeName:id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 40);
			jpNotASysObject = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "notASysObject",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"com.seldevia.fc.common.IDfId:", "id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 49);
			jpNotAVDM = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "notAVDM",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"com.seldevia.fc.common.IDfId:", "id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 56);
			jpRelationshipNotDefined = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "relationshipNotDefined",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:", "name:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 65);
			jpRelationshipRoleNotDefined = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "relationshipRoleNotDefined",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:", "name:role:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 72);
			jpRelationshipUseNotSupported = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "relationshipUseNotSupported",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:com.seldevia.fc.client.relationship.IDfObjectIdentity:",
							"name:role:id:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 80);
			jpRelationshipRoleUndefined = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "relationshipRoleUndefined",
							"com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions",
							"java.lang.String:java.lang.String:", "name:role:", "",
							"com.seldevia.fc.client.relationship.DfRelationshipException"), 89);

			// Assigned last and independent of the join points. Being final, it stays fixed for
			// the life of the class, so changing the assertion status after loading has no effect
			// here.
			assertionsDisabled = !com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions.class
					.desiredAssertionStatus();
	    }
	    catch (Throwable error) { throw sneakyThrow(error); }
	}

	/**
	 * Not called anywhere in the code shown. If it ran, it would still report creation to tracing,
	 * passing the new instance as both this and target.
	 */
	private DfRelationshipExceptions() {
		// Stays null until a guard needs it, so nothing is allocated while tracing is off. Once
		// created, the same object is reused by the later advice calls of this invocation.
		JoinPoint jp = null;
		try {
			// Each advice call has its own guard, so the gate is asked again before every report
			// rather than once per invocation.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null)
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpConstructor, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Reports normal completion. It is reached only if the entry report did not throw.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null)
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpConstructor, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			// The body holds nothing but advice calls, so this catch runs only when one of those
			// calls throws.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null)
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpConstructor, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			// Rethrows the same Throwable after reporting it, so the catch never swallows a
			// failure.
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_MISSING_ID_ATTR. The message arguments are reordered to name, id
	 * string, type: with name "a", type "t" and an id whose getId returns "x", the array is {"a",
	 * "x", "t"}.
	 */
	public static DfRelationshipException missingIdAttribute(String name,
			String type, IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					// With three parameters, the join point gets its arguments as an Object[] in
					// parameter order (name, type, id), unlike the message array below.
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpMissingIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				// Entry is reported before the precondition checks, so a failed assertion still
				// reaches the trace through the catch block.
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Only name and type are asserted. A null id passes these checks and fails with
			// NullPointerException at id.getId(), which the catch reports and rethrows.
			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && type == null)
				throw new AssertionError();
			
			// The id is turned into its string with getId before it is stored, so the exception
			// holds text, not the IDfId object.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_MISSING_ID_ATTR", new String[] { name,
							id.getId(), type });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpMissingIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				// The built exception is passed as the return value, so the trace records what the
				// method produced and not only that it returned.
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpMissingIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Same frame as missingIdAttribute, with key DFC_RELATIONSHIP_NOT_ID_ATTR. The message again
	 * gets name, id string, type, while the join point records name, type, id.
	 */
	public static DfRelationshipException notAnIdAttribute(String name,
			String type, IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAnIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// With assertions enabled, a null name throws AssertionError before any exception is
			// built. With them disabled, the null is placed in the message array.
			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && type == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NOT_ID_ATTR", new String[] { name,
							id.getId(), type });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAnIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAnIdAttribute, null, null,
							new Object[] { name, type, id });
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_NOT_REPEATING_ATTR, with arguments idAttributeName, id string,
	 * typeName. For idAttributeName "r", typeName "t" and getId returning "x", the array is {"r",
	 * "x", "t"}.
	 */
	public static DfRelationshipException notARepeatingAttribute(
			String idAttributeName, String typeName, IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Only the two name strings are asserted. The id is dereferenced below without a
			// check.
			if (!assertionsDisabled && idAttributeName == null)
				throw new AssertionError();
			if (!assertionsDisabled && typeName == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NOT_REPEATING_ATTR", new Object[] {
							idAttributeName, id.getId(), typeName });

			// Reached only when construction succeeded. A NullPointerException from id.getId()
			// skips this report and goes to the catch instead.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Same argument order as notARepeatingAttribute, with key
	 * DFC_RELATIONSHIP_SHOULDNT_BE_REPEATING_ATTR. The two resulting exceptions differ only in
	 * their key.
	 */
	public static DfRelationshipException shouldntBeARepeatingAttribute(
			String idAttributeName, String typeName, IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpShouldntBeARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && idAttributeName == null)
				throw new AssertionError();
			if (!assertionsDisabled && typeName == null)
				throw new AssertionError();
			
			// Builds an Object[] of three strings. The id string sits between the attribute name
			// and the type name, as in the other id-attribute factories.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_SHOULDNT_BE_REPEATING_ATTR",
					new Object[] { idAttributeName, id.getId(), typeName });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpShouldntBeARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpShouldntBeARepeatingAttribute, null, null,
							new Object[] { idAttributeName, typeName, id });
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_NOT_SYSOBJECT, with the id string as its only argument. Because id is
	 * the sole parameter, the single-argument makeJP overload is used instead of an Object[].
	 */
	public static DfRelationshipException notASysObject(IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotASysObject, null, null, id);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// This factory asserts id itself, so with assertions on a null id fails as
			// AssertionError. With assertions off it fails as NullPointerException at getId().
			if (!assertionsDisabled && id == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NOT_SYSOBJECT",
					new Object[] { id.getId() });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotASysObject, null, null, id);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotASysObject, null, null, id);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Same flow as notASysObject, with key DFC_RELATIONSHIP_NOT_VDM and the id string as the only
	 * message argument.
	 */
	public static DfRelationshipException notAVDM(IDfId id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAVDM, null, null, id);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && id == null)
				throw new AssertionError();
			
			// Only the result of getId() reaches the message. Nothing else about the IDfId object
			// is kept.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NOT_VDM", new Object[] { id.getId() });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAVDM, null, null, id);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpNotAVDM, null, null, id);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_NO_SUCH_RELATIONSHIP_DEF, with the relationship name as the only
	 * argument.
	 */
	public static DfRelationshipException relationshipNotDefined(String name) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipNotDefined, null, null, name);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			
			// The name goes in unchanged. With assertions off, a null name becomes the single
			// element of the array.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NO_SUCH_RELATIONSHIP_DEF",
					new Object[] { name });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipNotDefined, null, null, name);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipNotDefined, null, null, name);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Uses key DFC_RELATIONSHIP_ROLE_UNDEFINED with arguments name then role, the same key and
	 * order as relationshipRoleUndefined. The two return equivalent exceptions and differ only in
	 * the join point reported to tracing.
	 */
	public static DfRelationshipException relationshipRoleNotDefined(
			String name, String role) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					// Uses the two-argument makeJP overload. Name and role are recorded in
					// parameter order, which here matches the message array.
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleNotDefined, null, null, name, role);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && role == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_ROLE_UNDEFINED", new String[] { name,
							role });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleNotDefined, null, null, name, role);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleNotDefined, null, null, name, role);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_USE_NOT_SUPPORTED. The identity enters the message through its
	 * toString(), whereas the IDfId factories use getId().
	 */
	public static DfRelationshipException relationshipUseNotSupported(
			String name, String role, IDfObjectIdentity id) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipUseNotSupported, null, null,
							new Object[] { name, role, id });
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// All three parameters are asserted, so with assertions on a null id fails here as
			// AssertionError instead of at id.toString().
			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && role == null)
				throw new AssertionError();
			if (!assertionsDisabled && id == null)
				throw new AssertionError();
			
			// Argument order follows parameter order: for name "n", role "r" and an identity whose
			// toString is "i", the array is {"n", "r", "i"}.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_USE_NOT_SUPPORTED",
					new String[] { name, role, id.toString() });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipUseNotSupported, null, null,
							new Object[] { name, role, id });
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipUseNotSupported, null, null,
							new Object[] { name, role, id });
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_ROLE_UNDEFINED with name then role, both asserted non-null when
	 * assertions are enabled.
	 */
	public static DfRelationshipException relationshipRoleUndefined(
			String name, String role) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleUndefined, null, null, name, role);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && role == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_ROLE_UNDEFINED", new String[] { name,
							role });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleUndefined, null, null, name, role);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRoleUndefined, null, null, name, role);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_ROLES_AMBIGUOUS with arguments name then role. For name "n" and role
	 * "r", the array is {"n", "r"}.
	 */
	public static DfRelationshipException relationshipRolesAmbiguous(
			String name, String role) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRolesAmbiguous, null, null, name, role);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			if (!assertionsDisabled && role == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_ROLES_AMBIGUOUS", new String[] { name,
							role });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRolesAmbiguous, null, null, name, role);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipRolesAmbiguous, null, null, name, role);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_INAPPROPRIATE_RELATIONSHIP_DEGREE, with only the relationship name as
	 * argument.
	 */
	public static DfRelationshipException inappropriateRelationshipDegree(
			String name) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpInappropriateRelationshipDegree, null, null, name);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			
			// A one-element String[] holds the name. No other detail reaches the message.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_INAPPROPRIATE_RELATIONSHIP_DEGREE",
					new String[] { name });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpInappropriateRelationshipDegree, null, null, name);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpInappropriateRelationshipDegree, null, null, name);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Takes no arguments, so there is nothing to assert. The join point carries no arguments, and
	 * the exception gets a null argument array rather than an empty one.
	 */
	public static DfRelationshipException relationshipDoesntSupportLateBinding() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLateBinding, null, null);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Passing null instead of an empty array means the constructor receives no array at
			// all. How that is formatted is left to DfRelationshipException.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NO_LATE_BINDING_SUPPORT", null);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLateBinding, null, null);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLateBinding, null, null);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Same no-argument form as relationshipDoesntSupportLateBinding, with key
	 * DFC_RELATIONSHIP_NO_LINK_DATA_SUPPORT and a null argument array.
	 */
	public static DfRelationshipException relationshipDoesntSupportLinkData() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLinkData, null, null);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_NO_LINK_DATA_SUPPORT", null);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLinkData, null, null);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipDoesntSupportLinkData, null, null);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_INAPPROPRIATE_LINK_DATA with arguments relation then attribute. Neither
	 * is asserted, so a null in either ends up in the array even with assertions on.
	 */
	public static DfRelationshipException relationshipInappropriateLinkDataAttribute(
			String relation, String attribute) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					// Records relation and attribute in parameter order through the two-argument
					// makeJP overload.
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipInappropriateLinkDataAttribute, null, null, relation, attribute);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_INAPPROPRIATE_LINK_DATA", new String[] {
							relation, attribute });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipInappropriateLinkDataAttribute, null, null, relation, attribute);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipInappropriateLinkDataAttribute, null, null, relation, attribute);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATIONSHIP_MISSING_BINDING, with the name as the only argument. The name is
	 * asserted non-null when assertions are enabled.
	 */
	public static DfRelationshipException relationshipMissingBinding(String name) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipMissingBinding, null, null, name);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (!assertionsDisabled && name == null)
				throw new AssertionError();
			
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_MISSING_BINDING", new String[] { name });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipMissingBinding, null, null, name);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationshipMissingBinding, null, null, name);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * No-argument factory with key DFC_RELATIONSHIP_CANT_LOAD_RELATIONSHIP_SCHEMA. It takes no
	 * cause parameter, so only the key and a null array reach the constructor.
	 */
	public static DfRelationshipException cantLoadRelationshipSchema() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpCantLoadRelationshipSchema, null, null);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// Any failure while building the exception still goes through the catch below and is
			// reported to after-throwing tracing.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATIONSHIP_CANT_LOAD_RELATIONSHIP_SCHEMA", null);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpCantLoadRelationshipSchema, null, null);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpCantLoadRelationshipSchema, null, null);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Key DFC_RELATION_TYPE_MISSING, the one key in this class without the DFC_RELATIONSHIP_
	 * prefix. The name is not asserted, so a null passes into the array.
	 */
	public static DfRelationshipException relationTypeDoesntExist(String name) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationTypeDoesntExist, null, null, name);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			// The name is wrapped in a one-element String[], in the same way as
			// relationshipMissingBinding.
			DfRelationshipException dfrelationshipexception = new DfRelationshipException(
					"DFC_RELATION_TYPE_MISSING", new String[] { name });

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationTypeDoesntExist, null, null, name);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfrelationshipexception, jp);
			}
			return dfrelationshipexception;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(jpRelationTypeDoesntExist, null, null, name);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}
	
	/**
	 * Lets the static initializer rethrow any Throwable, checked or not, without declaring it. The
	 * cast to T is erased at run time, so the original object is thrown unchanged. The
	 * RuntimeException return type only lets a caller write throw sneakyThrow(error), and no value
	 * is ever returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
	    throw (T)ex;
	}
}
