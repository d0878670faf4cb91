package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class ContentManager {

    /**
     * Holds a parent content and a new content together. Both fields are final and stored as given
     * with no null check, so a null argument comes back as null from its getter.
     */
    private static class ContentPair {
        private final IContent m_parentContent;
        private final IContent m_newContent;
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                // Each static part describes one traced method or constructor and is built once
                // per class; a join point is made from it only when tracing is on.
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$ContentPair"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getParentContent", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "", "", "", "com.seldevia.fc.client.content.impl.IContent"), 1515);
                staticPart1 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getNewContent", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "", "", "", "com.seldevia.fc.client.content.impl.IContent"), 1519);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent:", "parentContent:newContent:", ""), 1510);
            } catch (Throwable e) {
                // If the class lookup or signature building fails, the throwable leaves the static
                // initialiser and ContentPair fails to initialise, so no instance can be created
                // afterwards.
                throw rethrow$(e);
            }
        }

        ContentPair(IContent parentContent, IContent newContent) {
            JoinPoint point = null;
            try {
                // The tracing switch is checked separately before each piece of advice, so the
                // events of one call need not all be reported if its result changes in between.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The join point is built lazily and at most once per call. Later advice in
                    // the same call reuses it, so before, after-returning and after-throwing
                    // advice all receive the same object.
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    // Before advice runs while both fields are still unassigned, so any look at
                    // this instance at that point sees nulls.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_parentContent = parentContent;
                m_newContent = newContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // The original throwable is rethrown unchanged after the advice, so callers see
                // the same exception type whether tracing is on or off.
                throw e;
            }
        }

        IContent getParentContent() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IContent parentContent;
                IContent content = parentContent = this.m_parentContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    // The value handed to after-returning advice is the same reference the method
                    // returns.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
                }
                return parentContent;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        IContent getNewContent() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IContent newContent;
                IContent content = newContent = this.m_newContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
                }
                return newContent;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The declared RuntimeException return type lets callers write "throw rethrow$(e)", so
            // the static initialiser ends there and the final static fields count as assigned on
            // every path that completes. This method itself never returns normally.
            throw (T) thrown;
        }
    }

    /**
     * Page count strategy for setting a page: the enclosing manager's count grows only when the
     * page lands just past the current end.
     */
    private class SetPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1501);
                staticPart1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:", "arg0:", ""), 1497);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:x1:", ""), 1497);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Only reports construction to the tracing aspect; the instance keeps no state of its own
         * and reaches the count through the enclosing ContentManager.
         */
        private SetPageCountSetter() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // The int is boxed here because join point arguments are held as objects.
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The count grows only when newPageNo equals the current page count, so writing at
                // the index just past the last page extends the content, while rewriting an
                // existing index does not. With a count of 3, newPageNo 3 raises it to 4;
                // newPageNo 1 or 5 leaves it at 3.
                if (newPageNo == ContentManager.access$400(ContentManager.this).getPageCount()) {
                    ContentManager.access$400(ContentManager.this).incrementPageCount();
                }
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    // setPageCount returns void, so after-returning advice always receives null as
                    // its result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Second construction path with its own join point description; the extra argument reaches
         * only the tracing join point.
         */
        SetPageCountSetter(ContentManager$1 anon) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Page count strategy for inserting a page. It declares no constructor, so only setPageCount
     * is traced in this class.
     */
    private class InsertPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$InsertPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$InsertPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1494);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Every call adds exactly one page whatever newPageNo holds; the argument only
                // reaches the tracing join point.
                ContentManager.access$400(ContentManager.this).incrementPageCount();
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Page count strategy for appending a page; its count update is the same as the insert
     * strategy's.
     */
    private class AppendPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1487);
                staticPart1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:", "arg0:", ""), 1483);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:x1:", ""), 1483);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        private AppendPageCountSetter() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Same rule as the insert strategy: one page per call, and newPageNo is not
                // consulted for the count.
                ContentManager.access$400(ContentManager.this).incrementPageCount();
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        AppendPageCountSetter(ContentManager$1 anon) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Updates the enclosing manager's page count for one written page; implementations may fail
     * with DfException from that update.
     */
    private static interface IPageCountSetter {
        void setPageCount(int i) throws DfException;
    }
}
