/*
 * Keeps an ordered, index-addressed list of storage rule lines in an ArrayList and wraps every
 * public operation in tracing advice. Before each advice call, each method checks
 * BaseTracingAspect.ajc$if_0(). When that check holds, a JoinPoint built from one of the static
 * descriptors goes to TracingAspect before the body runs and again after it returns, carrying the
 * result or null for void methods. If the body throws, the JoinPoint goes to TracingAspect with
 * the throwable, which is then rethrown unchanged. The descriptors are built once in the static
 * initializer, so they exist before any constructor or method reads them. getRuleLineText goes
 * through getRuleLine, so one traced text lookup produces nested trace events.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfStorageRules implements IDfStorageRules {
    /**
     * Holds the lines in index order. ArrayList accepts duplicates and null entries, and the list
     * itself is the only thing that checks the index arguments passed to the methods below.
     */
    private List m_ruleLines;
    /**
     * One fixed descriptor per traced member is handed to Factory.makeJP, so each call adds only
     * its target and arguments. Both addRuleLine overloads need separate descriptors because their
     * parameter lists differ.
     */
    private static final JoinPoint.StaticPart tjpAddRuleLine;
    private static final JoinPoint.StaticPart tjpAddRuleLineAt;
    private static final JoinPoint.StaticPart tjpGetRuleLine;
    private static final JoinPoint.StaticPart tjpGetRuleLineText;
    private static final JoinPoint.StaticPart tjpRemoveRuleLine;
    private static final JoinPoint.StaticPart tjpSetRuleLine;
    private static final JoinPoint.StaticPart tjpGetRuleLineCount;
    private static final JoinPoint.StaticPart tjpConstructor;

    public DfStorageRules() {
        // jp stays null until the tracing check first passes. The ternary at each advice site then
        // creates it at most once per call, so no JoinPoint is allocated while tracing is off.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpConstructor, this, this)) : jp);
            }
            // Capacity 5 is only a sizing hint: the list grows as lines are added. A new instance
            // reports a count of 0.
            this.m_ruleLines = new ArrayList(5);
            if (BaseTracingAspect.ajc$if_0()) {
                // The constructor's after-returning advice takes no result argument, unlike the
                // one the methods call.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpConstructor, this, this)) : jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpConstructor, this, this)) : jp);
            }
            // The throwable is rethrown once the advice has seen it, so tracing does not swallow a
            // construction failure.
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public void addRuleLine(IDfStorageRuleLine ruleLine) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLine, this, this, ruleLine)) : jp);
            }
            // Appends at the end. With 3 lines the new one gets index 3 and the count becomes 4.
            this.m_ruleLines.add(ruleLine);
            if (BaseTracingAspect.ajc$if_0()) {
                // Void methods report null as their returned value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLine, this, this, ruleLine)) : jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLine, this, this, ruleLine)) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public void addRuleLine(IDfStorageRuleLine ruleLine, int index) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // The int index is boxed with Conversions.intObject because JoinPoint arguments
                // are objects.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLineAt, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
            this.m_ruleLines.add(index, ruleLine);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLineAt, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpAddRuleLineAt, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public IDfStorageRuleLine getRuleLine(int index) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
            // Valid indexes run from 0 to count-1. The raw list returns Object, but the cast holds
            // because the add and set methods only store IDfStorageRuleLine values.
            IDfStorageRuleLine obj = (IDfStorageRuleLine) this.m_ruleLines.get(index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
            return obj;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public String getRuleLineText(int index) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineText, this, this, Conversions.intObject(index))) : jp);
            }
            // Goes through the traced getRuleLine rather than the list, so that method's index
            // check and trace events happen inside this call. A stored null line makes this throw
            // NullPointerException.
            String ruleLineText = getRuleLine(index).getRuleLineText();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ruleLineText, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineText, this, this, Conversions.intObject(index))) : jp);
            }
            return ruleLineText;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineText, this, this, Conversions.intObject(index))) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public void removeRuleLine(int index) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpRemoveRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
            // With an int argument the raw list resolves to remove(int), so removal is by
            // position, not by value. Later lines shift down by one: after removing index 0 from 3
            // lines, old index 1 becomes 0.
            this.m_ruleLines.remove(index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpRemoveRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpRemoveRuleLine, this, this, Conversions.intObject(index))) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public void setRuleLine(IDfStorageRuleLine ruleLine, int index) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpSetRuleLine, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
            // Replaces a line in place without changing the count. Unlike the indexed add, index
            // must be below the count, so setting index 3 on 3 lines throws.
            this.m_ruleLines.set(index, ruleLine);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpSetRuleLine, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpSetRuleLine, this, this, ruleLine, Conversions.intObject(index))) : jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfStorageRules
    public int getRuleLineCount() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineCount, this, this)) : jp);
            }
            int size = this.m_ruleLines.size();
            if (BaseTracingAspect.ajc$if_0()) {
                // The size is boxed only for the trace call; the primitive value is what gets
                // returned.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(size), jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineCount, this, this)) : jp);
            }
            return size;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp == null ? (jp = Factory.makeJP(DfStorageRules.tjpGetRuleLineCount, this, this)) : jp);
            }
            throw th;
        }
    }

    static {
        try {
            // Class.forName on this class's own name supplies the Class object the Factory
            // attaches to every descriptor.
            Factory factory = new Factory("DfStorageRules.java", Class.forName("com.seldevia.fc.client.storagepolicy.DfStorageRules"));
            // Each descriptor records, as text, the join point kind, modifiers, declaring type,
            // parameter types, parameter names and return type, so traces name the exact overload
            // called.
            tjpAddRuleLine = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine:", "ruleLine:", "", "void"), 26);
            tjpAddRuleLineAt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine:int:", "ruleLine:index:", "", "void"), 34);
            tjpGetRuleLine = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int:", "index:", "", "com.seldevia.fc.client.IDfStorageRuleLine"), 42);
            tjpGetRuleLineText = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLineText", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int:", "index:", "", "java.lang.String"), 50);
            tjpRemoveRuleLine = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int:", "index:", "", "void"), 58);
            tjpSetRuleLine = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine:int:", "ruleLine:index:", "", "void"), 66);
            tjpGetRuleLineCount = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLineCount", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "", "", "", "int"), 74);
            // The constructor gets an initialization join point with a constructor signature,
            // where the methods get method-execution ones.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "", "", ""), 80);
        } catch (Throwable th) {
            // Throwing the helper's result makes this block end abruptly, so the final static
            // fields need no assignment on this path. Any failure here fails class initialization.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original throwable propagates
        // as is, checked or not. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
