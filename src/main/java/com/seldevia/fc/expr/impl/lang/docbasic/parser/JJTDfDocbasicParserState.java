/*
 * Builds a tree of Node objects on a stack: a caller opens a scope for a node, pushes its child
 * nodes, then closes the scope, which pops those children, links them to the node and pushes the
 * node back. Scopes nest through marks: opening one saves the current mark on the marks stack and
 * sets a new mark at the current depth, and closing or clearing a scope pops the saved mark back.
 * Each method except the private rethrow helper wraps its body in TracingAspect calls. These calls
 * run before the body, after it returns (with the result) and after it throws, and run only while
 * BaseTracingAspect.ajc$if_0() is true. Their join point descriptions are built once in the static
 * initializer and shared by all instances.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import java.util.Stack;

class JJTDfDocbasicParserState {

    static {
        // Class.forName declares the checked ClassNotFoundException, which a static initializer
        // cannot let escape directly, so the whole setup sits in a try whose catch hands the
        // throwable to rethrow.
        try {
            // A single Factory, tied to this class and its source file name, builds every static
            // join point part below.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("JJTDfDocbasicParserState.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState"));
            // Each method gets its own static part, holding its name, declaring type, parameter
            // types, parameter names and return type in the string form the Factory expects;
            // makeJP later combines it with the live target and arguments.
            nodeCreatedPoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "nodeCreated",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "", "boolean"), 24);

            resetPoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "reset",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "", "void"), 30);

            // Parameter types and names are listed colon-terminated, so this part describes
            // closeNodeScope(Node n, boolean condition) and stays distinct from the int overload's
            // part.
            closeNodeScopeBoolPoint = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "0",
                                            "closeNodeScope",
                                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:boolean:",
                                            "n:condition:", "", "void"), 107);


            // The constructor is described with makeConstructorSig and the kind "initialization"
            // rather than "method-execution", so the tracing hooks can tell object creation apart
            // from method calls.
            constructorPoint = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "0",
                                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                                            "", "", ""), 14);

            rootNodePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "rootNode",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 39);

            pushNodePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "pushNode",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:", "n:", "", "void"), 44);

            popNodePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "popNode",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 51);

            peekNodePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "peekNode",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 59);

            nodeArityPoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "nodeArity",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "", "", "", "int"), 65);

            clearNodeScopePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "clearNodeScope",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:", "n:", "", "void"), 70);

            openNodeScopePoint = factory.makeSJP("method-execution", factory
                    .makeMethodSig("0", "openNodeScope",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:", "n:", "", "void"), 78);

            // Part for closeNodeScope(Node n, int num); the two overloads differ only in their
            // parameter lists, so each needs its own part to be told apart in traces.
            closeNodeScopeIntPoint = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "0",
                                            "closeNodeScope",
                                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState",
                                            "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:int:",
                                            "n:num:", "", "void"), 89)
            ;
        } catch (Throwable thrown) {
            // The catch must end by throwing, or the final static fields would not be definitely
            // assigned; an exception here makes class initialization fail, so the class cannot be
            // used afterwards.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts with empty node and mark stacks and both counters at zero, so the first openNodeScope
     * saves a mark of 0.
     */
    JJTDfDocbasicParserState() {
        // The join point is created lazily: the ternary in each hook call builds it on first use
        // and reuses it afterwards, so no object is allocated while tracing is off.
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            // Tracing runs only while this flag is true; with it false, the constructor does
            // nothing but initialize the fields.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(constructorPoint, this, this)
                                        : thisJoinPoint);

            }

            // sp must start equal to nodes.size() and mk at the bottom of the stack; every other
            // method relies on this pairing.
            nodes = new Stack();
            marks = new Stack();
            sp = 0;
            mk = 0;

            // Runs only when the body completes normally, so a trace shows either this
            // after-returning call or the after-throwing call below, never both.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(constructorPoint, this, this)
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            // Any throwable from the body or the before hook is reported to the tracing aspect and
            // then rethrown unchanged, so callers see the same exception they would without
            // tracing.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(constructorPoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Reports the outcome of the latest closeNodeScope call: true after the int overload or a true
     * condition, false after a false condition, and false if no close has run yet.
     */
    boolean nodeCreated() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeCreatedPoint, this, this)
                                        : thisJoinPoint);

            }

            // Read into a local first so the same value goes both to the after-returning hook and
            // to the caller.
            boolean created = node_created;

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                // The primitive result is boxed with Conversions.booleanObject because the hook
                // takes an Object.
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                org.aspectj.runtime.internal.Conversions
                                        .booleanObject(created),
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeCreatedPoint, this, this)
                                        : thisJoinPoint);

            }

            return created;
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeCreatedPoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Empties both stacks and zeroes the counters, returning the state to that of a new instance;
     * node_created is left unchanged.
     */
    void reset() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(resetPoint, this, this)
                                        : thisJoinPoint);

            }

            nodes.removeAllElements();
            marks.removeAllElements();
            sp = 0;
            mk = 0;

            // A void method reports null as its return value to the after-returning hook.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(resetPoint, this, this)
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(resetPoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }

    }

    /**
     * Returns the bottom element of the node stack, which after a full build holds the outermost
     * closed node. On an empty stack, Vector.elementAt(0) throws ArrayIndexOutOfBoundsException,
     * which is traced and rethrown.
     */
    Node rootNode() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(rootNodePoint, this, this)
                                        : thisJoinPoint);

            }

            // Index 0 is the first node pushed, not the top, so nodes still left above it do not
            // change the result.
            Node root = (Node) (nodes.elementAt(0));

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                root,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(rootNodePoint, this, this)
                                        : thisJoinPoint);

            }

            return root;
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(rootNodePoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Adds n to the top of the current scope; sp rises with the stack so that nodeArity and
     * popNode stay in step with nodes.size().
     */
    void pushNode(Node n) {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(pushNodePoint, this, this, n)
                                        : thisJoinPoint);

            }

            // The pushed node becomes one more child of the open scope: with mk = 2 and sp = 4, a
            // push makes sp 5 and nodeArity 3.
            nodes.push(n);
            sp++;

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(pushNodePoint, this, this, n)
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(pushNodePoint, this, this, n)
                                        : thisJoinPoint);
            }

            throw t;
        }

    }

    /**
     * Removes and returns the top node. If that drops the depth below the current mark, the open
     * scope had no children left, so its saved outer mark is restored. On an empty stack the
     * result is an EmptyStackException, whether from marks.pop or nodes.pop.
     */
    Node popNode() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(popNodePoint, this, this)
                                        : thisJoinPoint);

            }

            // Example: a scope opened at depth 3 has mk = 3; with sp = 3, popping makes sp 2,
            // which is below 3, so mk takes the outer mark from marks. With sp = 5, popping makes
            // sp 4, and mk stays 3.
            if (--sp < mk) {
                mk = ((Integer) marks.pop()).intValue();

            }
            // The node is popped after the mark check, but sp has already been decremented in the
            // condition, so sp again equals nodes.size() once this line returns.
            Node popped = (Node) nodes.pop();

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                popped,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(popNodePoint, this, this)
                                        : thisJoinPoint);

            }

            return popped;
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(popNodePoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Returns the top node without removing it, leaving sp and mk unchanged; on an empty stack,
     * Stack.peek throws EmptyStackException.
     */
    Node peekNode() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(peekNodePoint, this, this)
                                        : thisJoinPoint);

            }

            Node top = (Node) nodes.peek();

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                top,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(peekNodePoint, this, this)
                                        : thisJoinPoint);

            }

            return top;
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(peekNodePoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Counts the nodes pushed since the current scope was opened, which are the children the
     * boolean closeNodeScope attaches.
     */
    int nodeArity() {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeArityPoint, this, this)
                                        : thisJoinPoint);

            }

            // Example: a scope opened at depth 2 sets mk = 2; after three pushes sp = 5, giving 5
            // - 2 = 3. At the outermost level, with no scope open, mk is 0 and the result is the
            // whole stack depth.
            int arity = sp - mk;

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                org.aspectj.runtime.internal.Conversions
                                        .intObject(arity),
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeArityPoint, this, this)
                                        : thisJoinPoint);

            }

            return arity;
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(nodeArityPoint, this, this)
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * Drops every node pushed inside the current scope and then discards the scope's mark,
     * restoring the outer one. The argument n is used only in the trace join point.
     */
    void clearNodeScope(Node n) {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(clearNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);

            }

            // Uses popNode rather than removing elements directly so that sp stays in step; the
            // loop stops at mk, so nodes below the scope are kept. Each popNode call also fires
            // its own tracing hooks.
            while (sp > mk) {
                popNode();
            }
            // Requires a matching openNodeScope; with no saved mark, marks.pop throws
            // EmptyStackException.
            mk = ((Integer) marks.pop()).intValue();

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(clearNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(clearNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);
            }

            throw t;
        }

    }

    /**
     * Starts a new scope at the current depth. It must be paired with exactly one closeNodeScope
     * or clearNodeScope, each of which pops the mark saved here.
     */
    void openNodeScope(Node n) {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(openNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);

            }

            // The enclosing scope's mark is boxed and saved, so nested scopes can restore it in
            // last-in-first-out order. Example: with sp = 4 and mk = 1, marks gains 1 and mk
            // becomes 4.
            marks.push(new Integer(mk));
            mk = sp;
            // jjtOpen is called only after the mark is set, so the node is opened once its scope's
            // start is fixed.
            n.jjtOpen();

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(openNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(openNodeScopePoint, this, this,
                                                        n)
                                        : thisJoinPoint);
            }

            throw t;
        }

    }

    /**
     * Closes the current scope by taking exactly num nodes from the top as n's children, whatever
     * the scope's own count is, then pushes n as a single node.
     */
    void closeNodeScope(Node n, int num) {
        // the loop below counts num down, so keep the original value for the join point
        int numArg = num;
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(closeNodeScopeIntPoint, this,
                                                        this, n, org.aspectj.runtime.internal.Conversions.intObject(numArg))
                                        : thisJoinPoint);

            }

            // The saved outer mark is restored before the children are popped, so each popNode
            // compares the shrinking depth against the enclosing scope's mark rather than the
            // closing one.
            mk = ((Integer) marks.pop()).intValue();
            // Children are popped from the top, last-pushed first, and num is decremented before
            // use, so each child is added at its push-order index. Example: with nodes [P, A, B]
            // and num = 2, B is added at index 1 and then A at index 0, leaving [P, n] with sp =
            // 2.
            while (num-- > 0) {
                Node c = popNode();
                c.jjtSetParent(n);
                n.jjtAddChild(c, num);
            }

            // n is closed and pushed only after all its children are attached, so the enclosing
            // scope sees it as one finished child.
            n.jjtClose();
            pushNode(n);
            node_created = true;

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(closeNodeScopeIntPoint, this,
                                                        this, n, org.aspectj.runtime.internal.Conversions.intObject(numArg))
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(closeNodeScopeIntPoint, this,
                                                        this, n, org.aspectj.runtime.internal.Conversions.intObject(numArg))
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    /**
     * With a true condition, every node pushed since the scope opened becomes a child of n, and n
     * is pushed in their place. With a false condition, the scope's mark is dropped but its nodes
     * are left on the stack, where they count toward the enclosing scope.
     */
    void closeNodeScope(Node n, boolean condition) {
        org.aspectj.lang.JoinPoint thisJoinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(
                                                        closeNodeScopeBoolPoint,
                                                        this,
                                                        this,
                                                        n,
                                                        org.aspectj.runtime.internal.Conversions
                                                                .booleanObject(condition))
                                        : thisJoinPoint);

            }

            if (condition) {
                // The child count must be read before the mark is popped, because nodeArity
                // measures from the closing scope's mark; reading it afterwards would count
                // against the outer mark instead.
                int a = nodeArity();
                mk = ((Integer) marks.pop()).intValue();
                // Example: with mk = 2 and sp = 5, a is 3; after mk is restored, the three top
                // nodes are added at indexes 2, 1 and 0, so children keep their push order.
                while (a-- > 0) {
                    Node c = popNode();
                    c.jjtSetParent(n);
                    n.jjtAddChild(c, a);
                }
                n.jjtClose();
                pushNode(n);
                node_created = true;
            } else {
                // n itself is never pushed here, and node_created is set to false so nodeCreated
                // reports that no node resulted.
                mk = ((Integer) marks.pop()).intValue();
                node_created = false;
            }

            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(
                                                        closeNodeScopeBoolPoint,
                                                        this,
                                                        this,
                                                        n,
                                                        org.aspectj.runtime.internal.Conversions
                                                                .booleanObject(condition))
                                        : thisJoinPoint);

            }
        } catch (Throwable t) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect
                    .ajc$if_0()) {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect
                        .aspectOf()
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                t,
                                thisJoinPoint == null
                                        ? thisJoinPoint = org.aspectj.runtime.reflect.Factory
                                                .makeJP(
                                                        closeNodeScopeBoolPoint,
                                                        this,
                                                        this,
                                                        n,
                                                        org.aspectj.runtime.internal.Conversions
                                                                .booleanObject(condition))
                                        : thisJoinPoint);
            }

            throw t;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Nodes in push order: the bottom element is what rootNode returns, and the top is what
     * popNode and peekNode act on.
     */
    private java.util.Stack nodes;

    /**
     * Holds one boxed Integer per open scope: the value mk had before that scope was opened.
     */
    private java.util.Stack marks;

    /**
     * Kept equal to nodes.size() by pushNode, popNode and reset.
     */
    private int sp; // number of nodes on stack

    /**
     * The depth at which the innermost open scope began; sp - mk is its child count, and it is 0
     * when no scope is open.
     */
    private int mk; // current mark

    /**
     * Set by each closeNodeScope call and read by nodeCreated.
     */
    private boolean node_created;

    /**
     * Each static part is assigned once in the static initializer and shared by every instance;
     * makeJP pairs it with the current object and arguments when tracing is on.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorPoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart nodeCreatedPoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart resetPoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart rootNodePoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart pushNodePoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart popNodePoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart peekNodePoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart nodeArityPoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart clearNodeScopePoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart openNodeScopePoint;

    /**
     * The two closeNodeScope overloads need separate parts, because their parameter types differ.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart closeNodeScopeIntPoint;

    private static final org.aspectj.lang.JoinPoint.StaticPart closeNodeScopeBoolPoint;
}
