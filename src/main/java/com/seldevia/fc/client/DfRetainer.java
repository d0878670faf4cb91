package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfRetainer extends DfSysObject implements IDfRetainer, IDfRetainerInternal {
    /**
     * One static part per traced method, built once in the static initializer and shared by every
     * call and every instance; a call combines its part with this object and its arguments to form
     * its JoinPoint.
     */
    private static final JoinPoint.StaticPart setRetainerStrategyPart;
    private static final JoinPoint.StaticPart getRetainerStrategyPart;
    private static final JoinPoint.StaticPart setRetainerRootIdPart;
    private static final JoinPoint.StaticPart getRetainerRootIdPart;
    private static final JoinPoint.StaticPart setRetentionRuleTypePart;
    private static final JoinPoint.StaticPart setRetentionDatePart;
    private static final JoinPoint.StaticPart setDateRetentionPeriodPart;
    private static final JoinPoint.StaticPart setRetentionIntervalPart;
    private static final JoinPoint.StaticPart setIntervalRetentionPeriodPart;
    private static final JoinPoint.StaticPart setNoRetentionPeriodPart;
    private static final JoinPoint.StaticPart getRetentionRuleTypePart;
    private static final JoinPoint.StaticPart getRetentionDatePart;
    private static final JoinPoint.StaticPart getRetentionIntervalPart;
    private static final JoinPoint.StaticPart setRenditionRulePart;
    private static final JoinPoint.StaticPart getRenditionRulePart;
    private static final JoinPoint.StaticPart setImmutabilityRulePart;
    private static final JoinPoint.StaticPart getImmutabilityRulePart;
    private static final JoinPoint.StaticPart setEnforcementRulePart;
    private static final JoinPoint.StaticPart getEnforcementRulePart;
    private static final JoinPoint.StaticPart setDispositionRulePart;
    private static final JoinPoint.StaticPart getDispositionRulePart;
    private static final JoinPoint.StaticPart setRetentionStorageClassPart;
    private static final JoinPoint.StaticPart getRetentionStorageClassPart;
    private static final JoinPoint.StaticPart getRetentionStatusPart;
    private static final JoinPoint.StaticPart setRetentionStatusPart;
    private static final JoinPoint.StaticPart validateRetentionStatusPart;
    private static final JoinPoint.StaticPart changeRetentionStatusPart;
    private static final JoinPoint.StaticPart setAgingMethodPart;
    private static final JoinPoint.StaticPart getAgingMethodPart;
    /**
     * Unlike the method parts, this one is built with the "initialization" kind and a constructor
     * signature, and it is used only by the no-argument constructor.
     */
    private static final JoinPoint.StaticPart constructorPart;

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException. The catch below passes
            // any failure to rethrow, so the initializer needs no throws clause and a failure here
            // stops DfRetainer from initializing at all.
            Factory factory = new Factory("DfRetainer.java", Class.forName("com.seldevia.fc.client.DfRetainer"));
            // Each signature names the method and this class, then lists parameter types,
            // parameter names and declared exceptions as colon-terminated strings; an empty string
            // means none, as in the getters, which take no parameters.
            setRetainerStrategyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainerStrategy", "com.seldevia.fc.client.DfRetainer", "int:", "retainerStrategy:", "com.seldevia.fc.common.DfException:", "void"), 22);
            getRetainerStrategyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainerStrategy", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 28);
            getRetainerRootIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainerRootId", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 40);
            // The package-private setter also gets a part, so when setDateRetentionPeriod or
            // setIntervalRetentionPeriod call it, the tracer sees it as a nested traced call
            // inside the outer one.
            setRetentionRuleTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setRetentionRuleType", "com.seldevia.fc.client.DfRetainer", "int:", "retentionRuleType:", "com.seldevia.fc.common.DfException:", "void"), 46);
            setRetentionDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetentionDate", "com.seldevia.fc.client.DfRetainer", "com.seldevia.fc.common.IDfTime:", "retentionDate:", "com.seldevia.fc.common.DfException:", "void"), 52);
            setDateRetentionPeriodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateRetentionPeriod", "com.seldevia.fc.client.DfRetainer", "com.seldevia.fc.common.IDfTime:", "retentionDate:", "com.seldevia.fc.common.DfException:", "void"), 58);
            setRetentionIntervalPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetentionInterval", "com.seldevia.fc.client.DfRetainer", "int:", "retentionInterval:", "com.seldevia.fc.common.DfException:", "void"), 73);
            setIntervalRetentionPeriodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntervalRetentionPeriod", "com.seldevia.fc.client.DfRetainer", "int:", "retentionInterval:", "com.seldevia.fc.common.DfException:", "void"), 79);
            setNoRetentionPeriodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNoRetentionPeriod", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "void"), 90);
            getRetentionRuleTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionRuleType", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 99);
            getRetentionDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionDate", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 105);
            getRetentionIntervalPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionInterval", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 111);
            setRenditionRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRenditionRule", "com.seldevia.fc.client.DfRetainer", "int:", "renditionRule:", "com.seldevia.fc.common.DfException:", "void"), 117);
            getRenditionRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRenditionRule", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 128);
            setImmutabilityRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImmutabilityRule", "com.seldevia.fc.client.DfRetainer", "int:", "immutabilityRule:", "com.seldevia.fc.common.DfException:", "void"), 134);
            getImmutabilityRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImmutabilityRule", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 140);
            setEnforcementRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEnforcementRule", "com.seldevia.fc.client.DfRetainer", "int:", "enforcementRule:", "com.seldevia.fc.common.DfException:", "void"), 146);
            getEnforcementRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnforcementRule", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 157);
            setDispositionRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDispositionRule", "com.seldevia.fc.client.DfRetainer", "int:", "dispositionRule:", "com.seldevia.fc.common.DfException:", "void"), 163);
            // Assigned out of declaration order; each part is independent of the others, so the
            // order of these assignments does not change any result.
            setRetainerRootIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainerRootId", "com.seldevia.fc.client.DfRetainer", "com.seldevia.fc.common.IDfId:", "retainerRootId:", "com.seldevia.fc.common.DfException:", "void"), 34);
            getDispositionRulePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDispositionRule", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 169);
            setRetentionStorageClassPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetentionStorageClass", "com.seldevia.fc.client.DfRetainer", "java.lang.String:", "retentionStorageClass:", "com.seldevia.fc.common.DfException:", "void"), 175);
            getRetentionStorageClassPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionStorageClass", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 181);
            getRetentionStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetentionStatus", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 188);
            // The private status setter is traced like the public methods, so a status change on a
            // new retainer shows up as a nested call under changeRetentionStatus.
            setRetentionStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRetentionStatus", "com.seldevia.fc.client.DfRetainer", "int:", "status:", "com.seldevia.fc.common.DfException:", "void"), 195);
            // The exceptions string is empty here because validateRetentionStatus declares no
            // checked exception; its IllegalArgumentException is unchecked and needs no entry.
            validateRetentionStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateRetentionStatus", "com.seldevia.fc.client.DfRetainer", "int:", "retentionStatus:", "", "void"), 200);
            changeRetentionStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeRetentionStatus", "com.seldevia.fc.client.DfRetainer", "int:", "retentionStatus:", "com.seldevia.fc.common.DfException:", "void"), 210);
            setAgingMethodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAgingMethod", "com.seldevia.fc.client.DfRetainer", "int:", "aging_method:", "com.seldevia.fc.common.DfException:", "void"), 225);
            getAgingMethodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAgingMethod", "com.seldevia.fc.client.DfRetainer", "", "", "com.seldevia.fc.common.DfException:", "int"), 234);
            constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfRetainer", "", "", ""), 17);
            setRetainerRootIdPart.getClass();
        } catch (Throwable undeclared) {
            // rethrow throws by itself; the throw keyword only tells the compiler that this path
            // ends, which lets the final fields count as definitely assigned.
            throw rethrow(undeclared);
        }
    }

	/**
	 * Apart from the implicit superclass constructor call, the body does nothing but report the
	 * construction to the tracing aspect.
	 */
	public DfRetainer() {
		// Starts as null and is built at most once per call; the null checks before each makeJP
		// let the before, after-returning and after-throwing advice share one JoinPoint.
		JoinPoint constructor = null;
		try {
			// The tracing switch is checked again at each advice point, not once per call. If it
			// turns on between the before and after checks, the JoinPoint is first built at the
			// later point, which is why every block repeats the null check.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (constructor == null)
					constructor = Factory.makeJP(constructorPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructor);
			}
			// With an empty body, after-returning advice runs right after the before advice.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (constructor == null)
					constructor = Factory.makeJP(constructorPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructor);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (constructor == null)
					constructor = Factory.makeJP(constructorPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constructor);
			}
			// Rethrows the same object, so callers see the original exception type and stack, not
			// a wrapper.
			throw e;
		}
	}

	/**
	 * Stores any int without range checks, and unlike the rule setters further down it works on
	 * new and existing retainers alike.
	 */
	public void setRetainerStrategy(int retainerStrategy) throws DfException {
		JoinPoint setRetainerStrategy = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerStrategy == null)
					setRetainerStrategy = Factory.makeJP(setRetainerStrategyPart, this, this, Conversions.intObject(retainerStrategy));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetainerStrategy);
			}
			// Writes the value through the inherited setter under the attribute name
			// "retainer_strategy", the same name getRetainerStrategy reads.
			setInt("retainer_strategy", retainerStrategy);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerStrategy == null)
					setRetainerStrategy = Factory.makeJP(setRetainerStrategyPart, this, this, Conversions.intObject(retainerStrategy));
				// A void method reports null as its return value to the after-returning advice.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetainerStrategy);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerStrategy == null)
					setRetainerStrategy = Factory.makeJP(setRetainerStrategyPart, this, this, Conversions.intObject(retainerStrategy));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetainerStrategy);
			}
			// Every traced method ends its catch this way: after-throwing advice first, then the
			// same throwable rethrown, so DfException from setInt still reaches the caller as
			// declared.
			throw e;
		}
	}

	/**
	 * Returns the int stored under "retainer_strategy"; the tracing calls around the read do not
	 * change the value returned.
	 */
	public int getRetainerStrategy() throws DfException {
		JoinPoint getRetainerStrategy = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetainerStrategy == null)
					getRetainerStrategy = Factory.makeJP(getRetainerStrategyPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetainerStrategy);
			}
			// Held in a final local so the same value both goes to the after-returning advice and
			// is returned.
			final int ajcReturn = getInt("retainer_strategy");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing here runs only when tracing is on; the unboxed ajcReturn is what the
				// caller gets.
				Object result = Conversions.intObject(ajcReturn);
				if (getRetainerStrategy == null)
					getRetainerStrategy = Factory.makeJP(getRetainerStrategyPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getRetainerStrategy);
			}
			// If the after-returning advice above throws, control passes to the catch below, so
			// after-throwing advice also runs for that same call and the value is never returned.
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetainerStrategy == null)
					getRetainerStrategy = Factory.makeJP(getRetainerStrategyPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetainerStrategy);
			}
			throw e;
		}
	}

	/**
	 * Passes the IDfId straight to setId with no null or validity check; whatever setId does with
	 * a null id applies here unchanged.
	 */
	public void setRetainerRootId(IDfId retainerRootId) throws DfException {
		JoinPoint setRetainerRootId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerRootId == null)
					setRetainerRootId = Factory.makeJP(setRetainerRootIdPart, this, this, retainerRootId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetainerRootId);
			}
			setId("retainer_root_id", retainerRootId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerRootId == null)
					setRetainerRootId = Factory.makeJP(setRetainerRootIdPart, this, this, retainerRootId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetainerRootId);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetainerRootId == null)
					setRetainerRootId = Factory.makeJP(setRetainerRootIdPart, this, this, retainerRootId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetainerRootId);
			}
			throw e;
		}
	}

	/**
	 * Returns the IDfId stored under "retainer_root_id", as setRetainerRootId wrote it.
	 */
	public IDfId getRetainerRootId() throws DfException {
		JoinPoint getRetainerRootId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetainerRootId == null)
					getRetainerRootId = Factory.makeJP(getRetainerRootIdPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetainerRootId);
			}
			final IDfId ajcReturn = getId("retainer_root_id");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetainerRootId == null)
					getRetainerRootId = Factory.makeJP(getRetainerRootIdPart, this, this);
				// The returned IDfId object itself is passed to the advice, so tracing sees the
				// same reference the caller receives.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajcReturn, getRetainerRootId);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetainerRootId == null)
					getRetainerRootId = Factory.makeJP(getRetainerRootIdPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetainerRootId);
			}
			throw e;
		}
	}

	/**
	 * Package-private and unguarded: it writes any int as the rule type with no isNew or
	 * current-value check. The public period setters wrap it with their checks and pair it with
	 * the matching date or interval.
	 */
	void setRetentionRuleType(int retentionRuleType) throws DfException {
		JoinPoint setRetentionRuleType = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionRuleType == null)
					setRetentionRuleType = Factory.makeJP(setRetentionRuleTypePart, this, this, Conversions.intObject(retentionRuleType));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetentionRuleType);
			}
			// This is the attribute that getRetentionRuleType reads and the period setters test
			// against 0 before allowing a change.
			setInt("retention_rule_type", retentionRuleType);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionRuleType == null)
					setRetentionRuleType = Factory.makeJP(setRetentionRuleTypePart, this, this, Conversions.intObject(retentionRuleType));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetentionRuleType);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionRuleType == null)
					setRetentionRuleType = Factory.makeJP(setRetentionRuleTypePart, this, this, Conversions.intObject(retentionRuleType));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetentionRuleType);
			}
			throw e;
		}
	}

	/**
	 * Writes only the date and leaves the rule type alone, so calling it directly can store a date
	 * while the rule type is 0 or 2.
	 */
	public void setRetentionDate(IDfTime retentionDate) throws DfException {
		JoinPoint setRetentionDate = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionDate == null)
					setRetentionDate = Factory.makeJP(setRetentionDatePart, this, this, retentionDate);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetentionDate);
			}
			setTime("retention_date", retentionDate);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionDate == null)
					setRetentionDate = Factory.makeJP(setRetentionDatePart, this, this, retentionDate);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetentionDate);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionDate == null)
					setRetentionDate = Factory.makeJP(setRetentionDatePart, this, this, retentionDate);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetentionDate);
			}
			throw e;
		}
	}

	/**
	 * Sets rule type 1 and the date together. For example, a new retainer passes the guard, an
	 * existing one with rule type 0 passes, and an existing one with rule type 2 is refused before
	 * anything is written.
	 */
	public void setDateRetentionPeriod(IDfTime retentionDate) throws DfException {
		JoinPoint setDateRetentionPeriod = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setDateRetentionPeriod == null)
					setDateRetentionPeriod = Factory.makeJP(setDateRetentionPeriodPart, this, this, retentionDate);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setDateRetentionPeriod);
			}
			// an existing retainer may only move away from rule type 0 (no retention period)
			if (!isNew() && getRetentionRuleType() != 0) {
				// The IllegalStateException goes through the catch below, so after-throwing advice
				// runs and the caller sees this exception, not a DfException.
				throw new IllegalStateException("cannot change rule type on existing retainer");
			} else {
				// The rule type is written before the date. If setRetentionDate then fails, rule
				// type 1 stays in the object's state next to the old date, because nothing here
				// undoes it.
				setRetentionRuleType(1);

				setRetentionDate(retentionDate);
				// After-returning advice is reached only on the success branch, after both writes
				// complete.
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (setDateRetentionPeriod == null)
						setDateRetentionPeriod = Factory.makeJP(setDateRetentionPeriodPart, this, this, retentionDate);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setDateRetentionPeriod);
				}
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setDateRetentionPeriod == null)
					setDateRetentionPeriod = Factory.makeJP(setDateRetentionPeriodPart, this, this, retentionDate);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setDateRetentionPeriod);
			}
			throw e;
		}
	}

	/**
	 * Stores the interval as given; zero and negative values are not rejected here, and the rule
	 * type is not touched.
	 */
	public void setRetentionInterval(int retentionInterval) throws DfException {
		JoinPoint setRetentionInterval = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionInterval == null)
					setRetentionInterval = Factory.makeJP(setRetentionIntervalPart, this, this, Conversions.intObject(retentionInterval));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetentionInterval);
			}
			setInt("retention_interval", retentionInterval);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionInterval == null)
					setRetentionInterval = Factory.makeJP(setRetentionIntervalPart, this, this, Conversions.intObject(retentionInterval));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetentionInterval);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionInterval == null)
					setRetentionInterval = Factory.makeJP(setRetentionIntervalPart, this, this, Conversions.intObject(retentionInterval));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetentionInterval);
			}
			throw e;
		}
	}

	/**
	 * The interval counterpart of setDateRetentionPeriod: it writes rule type 2 and then the
	 * interval, under the same guard that only lets a new retainer, or an existing one still at
	 * rule type 0, change.
	 */
	public void setIntervalRetentionPeriod(int retentionInterval) throws DfException {
		JoinPoint setIntervalRetentionPeriod = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setIntervalRetentionPeriod == null)
					setIntervalRetentionPeriod = Factory.makeJP(setIntervalRetentionPeriodPart, this, this, Conversions.intObject(retentionInterval));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setIntervalRetentionPeriod);
			}
			// For an existing retainer whose rule type is 1, this throws; so once a date period is
			// set on a saved retainer, it cannot be switched to an interval here.
			if (!isNew() && getRetentionRuleType() != 0) {
				throw new IllegalStateException("cannot change rule type on existing retainer");
			} else {
				// As in the date variant, the rule type is written first, so if
				// setRetentionInterval fails, the rule type is already 2.
				setRetentionRuleType(2);

				setRetentionInterval(retentionInterval);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (setIntervalRetentionPeriod == null)
						setIntervalRetentionPeriod = Factory.makeJP(setIntervalRetentionPeriodPart, this, this, Conversions.intObject(retentionInterval));
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setIntervalRetentionPeriod);
				}
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setIntervalRetentionPeriod == null)
					setIntervalRetentionPeriod = Factory.makeJP(setIntervalRetentionPeriodPart, this, this, Conversions.intObject(retentionInterval));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setIntervalRetentionPeriod);
			}
			throw e;
		}
	}

	/**
	 * Stricter than the two period setters: any existing retainer is refused, even one whose rule
	 * type is already 0. So for an existing retainer, calling it to reconfirm 0 still throws.
	 */
	public void setNoRetentionPeriod() throws DfException {
		JoinPoint setNoRetentionPeriod = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setNoRetentionPeriod == null)
					setNoRetentionPeriod = Factory.makeJP(setNoRetentionPeriodPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setNoRetentionPeriod);
			}
			if (!isNew()) {
				throw new IllegalStateException("cannot change rule type on existing retainer");
			} else {
				// Writes rule type 0 and nothing else; any date or interval already stored stays
				// in place.
				setRetentionRuleType(0);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (setNoRetentionPeriod == null)
						setNoRetentionPeriod = Factory.makeJP(setNoRetentionPeriodPart, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setNoRetentionPeriod);
				}
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setNoRetentionPeriod == null)
					setNoRetentionPeriod = Factory.makeJP(setNoRetentionPeriodPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setNoRetentionPeriod);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored rule type; the three period setters only ever write 0, 1 or 2, but
	 * setRetentionRuleType can store any other int.
	 */
	public int getRetentionRuleType() throws DfException {
		JoinPoint getRetentionRuleType = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionRuleType == null)
					getRetentionRuleType = Factory.makeJP(getRetentionRuleTypePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetentionRuleType);
			}
			final int ajcReturn = getInt("retention_rule_type");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getRetentionRuleType == null)
					getRetentionRuleType = Factory.makeJP(getRetentionRuleTypePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getRetentionRuleType);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionRuleType == null)
					getRetentionRuleType = Factory.makeJP(getRetentionRuleTypePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetentionRuleType);
			}
			throw e;
		}
	}

	@Override
	public IDfTime getRetentionDate() throws DfException {
		JoinPoint getRetentionDate = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionDate == null)
					getRetentionDate = Factory.makeJP(getRetentionDatePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetentionDate);
			}
			final IDfTime ajcReturn = getTime("retention_date");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionDate == null)
					getRetentionDate = Factory.makeJP(getRetentionDatePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajcReturn, getRetentionDate);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionDate == null)
					getRetentionDate = Factory.makeJP(getRetentionDatePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetentionDate);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored "retention_interval" value without checking the rule type, so it can
	 * return a value left over after the retainer moved to a date period.
	 */
	public int getRetentionInterval() throws DfException {
		JoinPoint getRetentionInterval = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionInterval == null)
					getRetentionInterval = Factory.makeJP(getRetentionIntervalPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetentionInterval);
			}
			final int ajcReturn = getInt("retention_interval");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getRetentionInterval == null)
					getRetentionInterval = Factory.makeJP(getRetentionIntervalPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getRetentionInterval);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionInterval == null)
					getRetentionInterval = Factory.makeJP(getRetentionIntervalPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetentionInterval);
			}
			throw e;
		}
	}

	/**
	 * Accepted only while the object is new; once it exists, any call throws, even one that
	 * repeats the current value.
	 */
	public void setRenditionRule(int renditionRule) throws DfException {
		JoinPoint setRenditionRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRenditionRule == null)
					setRenditionRule = Factory.makeJP(setRenditionRulePart, this, this, Conversions.intObject(renditionRule));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRenditionRule);
			}
			if (!isNew()) {
				// The message here says "rule" rather than "rule type", which tells this failure
				// apart from the period setters' guard.
				throw new IllegalStateException("cannot change rule on existing retainer");
			} else {
				setInt("rendition_rule", renditionRule);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (setRenditionRule == null)
						setRenditionRule = Factory.makeJP(setRenditionRulePart, this, this, Conversions.intObject(renditionRule));
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRenditionRule);
				}
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRenditionRule == null)
					setRenditionRule = Factory.makeJP(setRenditionRulePart, this, this, Conversions.intObject(renditionRule));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRenditionRule);
			}
			throw e;
		}
	}

	/**
	 * Reads "rendition_rule", which can only have been set through this class while the object was
	 * new.
	 */
	public int getRenditionRule() throws DfException {
		JoinPoint getRenditionRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRenditionRule == null)
					getRenditionRule = Factory.makeJP(getRenditionRulePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRenditionRule);
			}
			final int ajcReturn = getInt("rendition_rule");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getRenditionRule == null)
					getRenditionRule = Factory.makeJP(getRenditionRulePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getRenditionRule);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRenditionRule == null)
					getRenditionRule = Factory.makeJP(getRenditionRulePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRenditionRule);
			}
			throw e;
		}
	}

	/**
	 * Unlike the rendition rule, the immutability rule has no isNew guard, so it can be written on
	 * an existing retainer.
	 */
	public void setImmutabilityRule(int immutabilityRule) throws DfException {
		JoinPoint setImmutabilityRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setImmutabilityRule == null)
					setImmutabilityRule = Factory.makeJP(setImmutabilityRulePart, this, this, Conversions.intObject(immutabilityRule));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setImmutabilityRule);
			}
			setInt("immutability_rule", immutabilityRule);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setImmutabilityRule == null)
					setImmutabilityRule = Factory.makeJP(setImmutabilityRulePart, this, this, Conversions.intObject(immutabilityRule));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setImmutabilityRule);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setImmutabilityRule == null)
					setImmutabilityRule = Factory.makeJP(setImmutabilityRulePart, this, this, Conversions.intObject(immutabilityRule));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setImmutabilityRule);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored "immutability_rule" int unchanged.
	 */
	public int getImmutabilityRule() throws DfException {
		JoinPoint getImmutabilityRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getImmutabilityRule == null)
					getImmutabilityRule = Factory.makeJP(getImmutabilityRulePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getImmutabilityRule);
			}
			final int ajcReturn = getInt("immutability_rule");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getImmutabilityRule == null)
					getImmutabilityRule = Factory.makeJP(getImmutabilityRulePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getImmutabilityRule);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getImmutabilityRule == null)
					getImmutabilityRule = Factory.makeJP(getImmutabilityRulePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getImmutabilityRule);
			}
			throw e;
		}
	}

	/**
	 * Rejects exactly one value: for example, 0 or 2 is stored, while 1 throws
	 * IllegalArgumentException("enforcementRule"). Negative values are not checked, and there is
	 * no isNew guard.
	 */
	public void setEnforcementRule(int enforcementRule) throws DfException {
		JoinPoint setEnforcementRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setEnforcementRule == null)
					setEnforcementRule = Factory.makeJP(setEnforcementRulePart, this, this, Conversions.intObject(enforcementRule));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setEnforcementRule);
			}
			// The check runs before any write, so a rejected call leaves the stored enforcement
			// rule unchanged.
			if (enforcementRule == 1) {
				throw new IllegalArgumentException("enforcementRule");
			} else {
				setInt("enforcement_rule", enforcementRule);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (setEnforcementRule == null)
						setEnforcementRule = Factory.makeJP(setEnforcementRulePart, this, this, Conversions.intObject(enforcementRule));
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setEnforcementRule);
				}
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setEnforcementRule == null)
					setEnforcementRule = Factory.makeJP(setEnforcementRulePart, this, this, Conversions.intObject(enforcementRule));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setEnforcementRule);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored "enforcement_rule"; through this class's setter it can never hold 1, but
	 * that holds only for values written here.
	 */
	public int getEnforcementRule() throws DfException {
		JoinPoint getEnforcementRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getEnforcementRule == null)
					getEnforcementRule = Factory.makeJP(getEnforcementRulePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getEnforcementRule);
			}
			final int ajcReturn = getInt("enforcement_rule");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getEnforcementRule == null)
					getEnforcementRule = Factory.makeJP(getEnforcementRulePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getEnforcementRule);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getEnforcementRule == null)
					getEnforcementRule = Factory.makeJP(getEnforcementRulePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getEnforcementRule);
			}
			throw e;
		}
	}

	/**
	 * Stores any int as the disposition rule on new and existing objects alike; there is no range
	 * or lifecycle check.
	 */
	public void setDispositionRule(int dispositionRule) throws DfException {
		JoinPoint setDispositionRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setDispositionRule == null)
					setDispositionRule = Factory.makeJP(setDispositionRulePart, this, this, Conversions.intObject(dispositionRule));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setDispositionRule);
			}
			setInt("disposition_rule", dispositionRule);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setDispositionRule == null)
					setDispositionRule = Factory.makeJP(setDispositionRulePart, this, this, Conversions.intObject(dispositionRule));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setDispositionRule);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setDispositionRule == null)
					setDispositionRule = Factory.makeJP(setDispositionRulePart, this, this, Conversions.intObject(dispositionRule));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setDispositionRule);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored "disposition_rule" int unchanged.
	 */
	public int getDispositionRule() throws DfException {
		JoinPoint getDispositionRule = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getDispositionRule == null)
					getDispositionRule = Factory.makeJP(getDispositionRulePart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getDispositionRule);
			}
			final int ajcReturn = getInt("disposition_rule");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getDispositionRule == null)
					getDispositionRule = Factory.makeJP(getDispositionRulePart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getDispositionRule);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getDispositionRule == null)
					getDispositionRule = Factory.makeJP(getDispositionRulePart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getDispositionRule);
			}
			throw e;
		}
	}

	/**
	 * A null or empty storage class name is passed to setString as it is; no check is made here.
	 */
	public void setRetentionStorageClass(String retentionStorageClass) throws DfException {
		JoinPoint setRetentionStorageClass = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStorageClass == null)
					setRetentionStorageClass = Factory.makeJP(setRetentionStorageClassPart, this, this, retentionStorageClass);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetentionStorageClass);
			}
			setString("retention_storage_class", retentionStorageClass);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStorageClass == null)
					setRetentionStorageClass = Factory.makeJP(setRetentionStorageClassPart, this, this, retentionStorageClass);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetentionStorageClass);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStorageClass == null)
					setRetentionStorageClass = Factory.makeJP(setRetentionStorageClassPart, this, this, retentionStorageClass);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetentionStorageClass);
			}
			throw e;
		}
	}

	/**
	 * Returns the String stored under "retention_storage_class", passing the same reference to the
	 * after-returning advice.
	 */
	public String getRetentionStorageClass() throws DfException {
		JoinPoint getRetentionStorageClass = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionStorageClass == null)
					getRetentionStorageClass = Factory.makeJP(getRetentionStorageClassPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetentionStorageClass);
			}
			final String ajcReturn = getString("retention_storage_class");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionStorageClass == null)
					getRetentionStorageClass = Factory.makeJP(getRetentionStorageClassPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajcReturn, getRetentionStorageClass);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionStorageClass == null)
					getRetentionStorageClass = Factory.makeJP(getRetentionStorageClassPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetentionStorageClass);
			}
			throw e;
		}
	}

	/**
	 * Reads "r_retention_status", the attribute that setRetentionStatus writes for new objects;
	 * for existing ones the value comes from the object's data after changeRetentionStatus.
	 */
	public int getRetentionStatus() throws DfException {
		JoinPoint getRetentionStatus = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionStatus == null)
					getRetentionStatus = Factory.makeJP(getRetentionStatusPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getRetentionStatus);
			}
			final int ajcReturn = getInt("r_retention_status");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getRetentionStatus == null)
					getRetentionStatus = Factory.makeJP(getRetentionStatusPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getRetentionStatus);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getRetentionStatus == null)
					getRetentionStatus = Factory.makeJP(getRetentionStatusPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getRetentionStatus);
			}
			throw e;
		}
	}

	/**
	 * Private; its only caller is changeRetentionStatus, and only on the new-object path, after
	 * validation has passed.
	 */
	private void setRetentionStatus(int status) throws DfException {
		JoinPoint setRetentionStatus = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStatus == null)
					setRetentionStatus = Factory.makeJP(setRetentionStatusPart, this, this, Conversions.intObject(status));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setRetentionStatus);
			}
			// Uses setIntInternal rather than the setInt every other setter in this class uses.
			setIntInternal("r_retention_status", status);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStatus == null)
					setRetentionStatus = Factory.makeJP(setRetentionStatusPart, this, this, Conversions.intObject(status));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setRetentionStatus);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setRetentionStatus == null)
					setRetentionStatus = Factory.makeJP(setRetentionStatusPart, this, this, Conversions.intObject(status));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setRetentionStatus);
			}
			throw e;
		}
	}

	/**
	 * Accepts only 0, 1 and 2. For example, 3 or -1 throws
	 * IllegalArgumentException("retentionStatus"), while 1 passes silently. It declares no checked
	 * exception.
	 */
	private void validateRetentionStatus(int retentionStatus) {
		JoinPoint validateRetentionStatus = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (validateRetentionStatus == null)
					validateRetentionStatus = Factory.makeJP(validateRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(validateRetentionStatus);
			}
			// All three comparisons must hold for the throw, so any single match with 0, 1 or 2
			// skips it.
			if (retentionStatus != 0 && retentionStatus != 1 && retentionStatus != 2) {
				throw new IllegalArgumentException("retentionStatus");
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (validateRetentionStatus == null)
					validateRetentionStatus = Factory.makeJP(validateRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, validateRetentionStatus);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (validateRetentionStatus == null)
					validateRetentionStatus = Factory.makeJP(validateRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, validateRetentionStatus);
			}
			throw e;
		}
	}

	/**
	 * The public way to change status. A new object has the value written locally; a persisted one
	 * has it changed on the server, which is refused while unsaved local changes exist.
	 */
	public void changeRetentionStatus(int retentionStatus) throws DfException {
		JoinPoint changeRetentionStatus = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (changeRetentionStatus == null)
					changeRetentionStatus = Factory.makeJP(changeRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(changeRetentionStatus);
			}
			// Validation comes first, so an out-of-range value throws before isNew or isDirty is
			// checked and before any server call is made.
			validateRetentionStatus(retentionStatus);
			// A new object is updated locally, so the status can be set before the object is first
			// saved.
			if (isNew()) {
				setRetentionStatus(retentionStatus);
			} else {
				// A persisted retainer with unsaved changes is refused, so callers must save or
				// revert first; the check runs before the server is contacted.
				if (isDirty())
					throw new IllegalStateException("Method changeRetentionStatus is not supported on a dirty Object.");
				// persisted retainers change status on the server, then reload lazily
				getObjectSession().getDocbaseApi().retainerObjSetStatus(getObjectId(), getTypeName(), retentionStatus);
				// This path writes no local attribute itself, so what getRetentionStatus returns
				// next depends on the refresh requested here.
				requestDelayedDataRefresh();
			}
			// After-returning advice runs for both branches, once the local write or the server
			// call and refresh request have finished.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (changeRetentionStatus == null)
					changeRetentionStatus = Factory.makeJP(changeRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, changeRetentionStatus);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (changeRetentionStatus == null)
					changeRetentionStatus = Factory.makeJP(changeRetentionStatusPart, this, this, Conversions.intObject(retentionStatus));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, changeRetentionStatus);
			}
			throw e;
		}
	}

	/**
	 * Like setRenditionRule, this only works on a new object. This one uses an if without else, so
	 * the write below is reached only when no exception was thrown.
	 */
	public void setAgingMethod(int aging_method) throws DfException {
		JoinPoint setAgingMethod = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setAgingMethod == null)
					setAgingMethod = Factory.makeJP(setAgingMethodPart, this, this, Conversions.intObject(aging_method));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(setAgingMethod);
			}
			if (!isNew()) {
				throw new IllegalStateException("cannot change aging_method on existing retainer");
			}
			// Writes any int; there is no range check, only the lifecycle guard above.
			setInt("aging_method", aging_method);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setAgingMethod == null)
					setAgingMethod = Factory.makeJP(setAgingMethodPart, this, this, Conversions.intObject(aging_method));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, setAgingMethod);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (setAgingMethod == null)
					setAgingMethod = Factory.makeJP(setAgingMethodPart, this, this, Conversions.intObject(aging_method));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, setAgingMethod);
			}
			throw e;
		}
	}

	/**
	 * Returns the "aging_method" int, fixed once the object is no longer new as far as this
	 * class's setter is concerned.
	 */
	public int getAgingMethod() throws DfException {
		JoinPoint getAgingMethod = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getAgingMethod == null)
					getAgingMethod = Factory.makeJP(getAgingMethodPart, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getAgingMethod);
			}
			final int ajcReturn = getInt("aging_method");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajcReturn);
				if (getAgingMethod == null)
					getAgingMethod = Factory.makeJP(getAgingMethodPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, getAgingMethod);
			}
			return ajcReturn;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (getAgingMethod == null)
					getAgingMethod = Factory.makeJP(getAgingMethodPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, getAgingMethod);
			}
			throw e;
		}
	}

	// rethrows any throwable unchecked, so the static initializer can propagate it unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
		// the original throwable, checked or not, leaves unchanged. The RuntimeException return
		// type only lets callers write throw rethrow(x).
		throw (T) thrown;
	}
}
