/*
 * Creates empty instances of the JAXB classes for the legacy mapping definition, and wraps a
 * JAXBMapping as the global "mapping" element so it can be marshalled. The constructor and every
 * factory method follow one tracing pattern. The TracingAspect gets a before call, then an
 * after-returning call (with the created object for the factory methods), or an after-throwing
 * call with the exception. Each call happens only if BaseTracingAspect.ajc$if_0() is true when it
 * is checked. A JoinPoint is built lazily at most once per call, from static parts that the static
 * initializer prepares. The class keeps no instance state, so one factory can be shared freely.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This object contains factory methods for each Java content interface and Java
 * class specified in a package. An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are provided
 * in this class.
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory
{
    private final static QName _Mapping_QNAME = new QName(
            "http://www.seldevia.com", "mapping");

    /**
     * One static part per traced member. It holds the join-point kind and signature that the
     * tracing aspect reports. All calls share it, and each call wraps it in a new JoinPoint.
     */
    private static final JoinPoint.StaticPart
    createRelationJP;
    private static final JoinPoint.StaticPart
    createFieldJP;
    private static final JoinPoint.StaticPart
    createAliasJP;
    private static final JoinPoint.StaticPart
    createMappingJP;
    private static final JoinPoint.StaticPart
    createSearchInterfaceJP;
    private static final JoinPoint.StaticPart
    createSpecialValueJP;
    private static final JoinPoint.StaticPart
    createElementJP;
    private static final JoinPoint.StaticPart
    constructorJP;

    static {
        // All static parts are built here when the class loads, before any constructor or factory
        // method can run. This matters because every traced path passes one of these fields to
        // Factory.makeJP.
        Factory ajc$Factory = new Factory("ObjectFactory.java", ObjectFactory.class);
        // Each signature repeats the method name, declaring class and return type as strings. If a
        // method is renamed or moved, these strings must be edited too, or traces will report the
        // old names.
        createRelationJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBRelation", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation"), 44);
        createFieldJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBField", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField"), 52);
        createAliasJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias"), 60);
        createMappingJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping"), 68);
        createSearchInterfaceJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBSearchInterface", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSearchInterface"), 76);
        createSpecialValueJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createJAXBSpecialValue", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue"), 84);
        // Unlike the other signatures, this one lists a parameter type and name, because
        // createMapping takes the JAXBMapping to wrap.
        createElementJP = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "createMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping:", "value:", "", "javax.xml.bind.JAXBElement"), 93);
        // The constructor is described as an "initialization" join point with a constructor
        // signature, not a method execution.
        constructorJP = ajc$Factory.makeSJP("initialization", ajc$Factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", ""), 37);
    }

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.seldevia.fc.client.search.impl.generation.docbase.common
     * .sco.definition.loading.legacy
     * 
     */
    public ObjectFactory() {
        // The JoinPoint starts as null and is made only when an advice call first needs it. If
        // tracing is off for the whole call, no object is allocated. If tracing is on, the before
        // and after calls share one instance.
        JoinPoint jp = null;
        try {
            // The guard is checked again at each advice point rather than once per call. If it
            // flips mid-call, a before entry can be logged without a matching after entry, or the
            // reverse.
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect1 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    // The constructor passes no arguments, so the JoinPoint carries only the
                    // static part and the new instance, which is both this and target.
                    jp = Factory.
                            makeJP(constructorJP, this, this);
                }
                tracingAspect1.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The constructor body is empty, so the after-returning notice follows the before
            // notice with nothing in between.
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect1 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(constructorJP, this, this);
                }
                tracingAspect1.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect2 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(constructorJP, this, this);
                }
                tracingAspect2.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The same Throwable is rethrown unchanged, so callers see the original exception
            // after it has been traced. The try block declares no checked exceptions, so Java's
            // precise rethrow lets this compile without a throws clause.
            throw throwable;
        }
    }

    /**
     * Create a new JAXBRelation object.
     * 
     * @return JAXBRelation object
     */
    public JAXBRelation createJAXBRelation() {
        // Same pattern as the constructor, using createRelationJP. The only real work is creating
        // one JAXBRelation.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createRelationJP, this, this);
                }
                tracingAspect3.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The default constructor leaves every property unset. Callers or the unmarshaller
            // fill the object after it is returned.
            JAXBRelation jaxbrelation1 = new JAXBRelation();
            // The returned reference and the one handed to the after-returning advice are the same
            // object. The trace therefore shows exactly the instance the caller receives.
            JAXBRelation jaxbrelation = jaxbrelation1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect4 = TracingAspect.
                        aspectOf();
                JAXBRelation jaxbrelation2 = jaxbrelation1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createRelationJP, this, this);
                }
                // Unlike the constructor, after-returning gets the result as well as the
                // JoinPoint, so the aspect can record what was created.
                tracingAspect4.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbrelation2, jp);
            }
            return jaxbrelation;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect5 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createRelationJP, this, this);
                }
                tracingAspect5.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // Rethrowing keeps the exception behaviour of a plain `new JAXBRelation()` call, apart
            // from the trace entry.
            throw throwable;
        }
    }

    /**
     * Create a new JAXBField object.
     * 
     * @return JAXBField object
     */
    public JAXBField createJAXBField() {
        // Same before / create / after-returning / after-throwing sequence as createJAXBRelation,
        // but keyed to createFieldJP.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect6 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createFieldJP, this, this);
                }
                tracingAspect6.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A fresh, empty JAXBField on every call. Nothing is cached, so two calls never return
            // the same object.
            JAXBField jaxbfield1 = new JAXBField();
            JAXBField jaxbfield = jaxbfield1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect7 = TracingAspect.
                        aspectOf();
                JAXBField jaxbfield2 = jaxbfield1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createFieldJP, this, this);
                }
                tracingAspect7.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbfield2, jp);
            }
            // The caller gets the same reference that was just passed to the after-returning
            // advice.
            return jaxbfield;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect8 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createFieldJP, this, this);
                }
                tracingAspect8.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Create a new JAXBAlias object.
     * 
     * @return JAXBAlias object
     */
    public JAXBAlias createJAXBAlias() {
        // Traced through createAliasJP. Beyond the tracing calls, its only effect is creating a
        // JAXBAlias.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect9 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createAliasJP, this, this);
                }
                tracingAspect9.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A new empty JAXBAlias. Any later setup is left to the caller.
            JAXBAlias jaxbalias1 = new JAXBAlias();
            JAXBAlias jaxbalias = jaxbalias1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect10 = TracingAspect.
                        aspectOf();
                JAXBAlias jaxbalias2 = jaxbalias1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createAliasJP, this, this);
                }
                tracingAspect10.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbalias2, jp);
            }
            return jaxbalias;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect11 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createAliasJP, this, this);
                }
                tracingAspect11.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The original failure is passed on after tracing, never replaced or swallowed.
            throw throwable;
        }
    }

    /**
     * Create a new JAXBMapping object.
     * 
     * @return JAXBMapping object
     */
    public JAXBMapping createJAXBMapping() {
        // Builds the bare JAXBMapping object. Use createMapping to wrap such an object as the
        // "mapping" element for marshalling.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect12 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createMappingJP, this, this);
                }
                tracingAspect12.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The new JAXBMapping has no content. It becomes useful only once filled and, if it is
            // to be a document root, wrapped by createMapping.
            JAXBMapping jaxbmapping1 = new JAXBMapping();
            JAXBMapping jaxbmapping = jaxbmapping1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect13 = TracingAspect.
                        aspectOf();
                JAXBMapping jaxbmapping2 = jaxbmapping1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createMappingJP, this, this);
                }
                tracingAspect13.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbmapping2, jp);
            }
            // The same instance the after-returning advice saw.
            return jaxbmapping;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect14 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createMappingJP, this, this);
                }
                tracingAspect14.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Create a new JAXBSearchInterface object.
     * 
     * @return JAXBSearchInterface object
     */
    public JAXBSearchInterface createJAXBSearchInterface() {
        // Traced through createSearchInterfaceJP. Its logic is the same as the other no-argument
        // creators.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect15 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSearchInterfaceJP, this, this);
                }
                tracingAspect15.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A new JAXBSearchInterface with default property values.
            JAXBSearchInterface jaxbsearchinterface1 = new JAXBSearchInterface();
            JAXBSearchInterface jaxbsearchinterface = jaxbsearchinterface1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect16 = TracingAspect.
                        aspectOf();
                JAXBSearchInterface jaxbsearchinterface2 = jaxbsearchinterface1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSearchInterfaceJP, this, this);
                }
                tracingAspect16.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbsearchinterface2, jp);
            }
            // The same instance that was reported to the tracing aspect.
            return jaxbsearchinterface;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect17 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSearchInterfaceJP, this, this);
                }
                tracingAspect17.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    /**
     * Create a new JAXBSpecialValue object.
     * 
     * @return JAXBSpecialValue object
     */
    public JAXBSpecialValue createJAXBSpecialValue() {
        // Traced through createSpecialValueJP. This is the last of the no-argument creators.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect18 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSpecialValueJP, this, this);
                }
                tracingAspect18.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A new empty JAXBSpecialValue on each call.
            JAXBSpecialValue jaxbspecialvalue1 = new JAXBSpecialValue();
            JAXBSpecialValue jaxbspecialvalue = jaxbspecialvalue1;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect19 = TracingAspect.
                        aspectOf();
                JAXBSpecialValue jaxbspecialvalue2 = jaxbspecialvalue1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSpecialValueJP, this, this);
                }
                tracingAspect19.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbspecialvalue2, jp);
            }
            // The caller receives exactly the object given to the after-returning advice.
            return jaxbspecialvalue;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect20 = TracingAspect.
                        aspectOf();
                if (jp == null) {
                    jp = Factory.
                            makeJP(createSpecialValueJP, this, this);
                }
                tracingAspect20.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The exception is rethrown unchanged once after-throwing has seen it.
            throw throwable;
        }
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link JAXBMapping }{@code >}}
     * 
     * @param value
     * @return JAXBElement<JAXBMapping> object
     */
    @XmlElementDecl(namespace = "http://www.seldevia.com", name = "mapping")
    public JAXBElement<JAXBMapping> createMapping(
            JAXBMapping value) {
        // The argument is kept in a local so that each advice block, including the one in the
        // catch clause, can put it into the JoinPoint. All of these refer to the same JAXBMapping
        // as value.
        JAXBMapping value1 = value;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect21 = TracingAspect.
                        aspectOf();
                JAXBMapping jaxbmapping = value1;
                if (jp == null) {
                    // The JoinPoint carries the argument, so traces of createMapping show which
                    // mapping was wrapped.
                    jp = Factory.
                            makeJP(createElementJP, this, this, jaxbmapping);
                }
                tracingAspect21.
                        ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Wraps the given mapping under _Mapping_QNAME, with JAXBMapping as the declared type.
            // A null scope makes JAXBElement treat this as a global element, matching the
            // top-level @XmlElementDecl. The value itself is not copied, so later changes to the
            // mapping show up in the element.
            JAXBElement<JAXBMapping> jaxbelement = new JAXBElement<JAXBMapping>(
                    _Mapping_QNAME, JAXBMapping.class,
                    null, value);
            JAXBElement<JAXBMapping> jaxbelement1 = jaxbelement;
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect22 = TracingAspect.
                        aspectOf();
                JAXBMapping jaxbmapping1 = value1;
                // The after-returning advice gets the JAXBElement wrapper, not the wrapped
                // mapping. The mapping reaches the aspect only as a JoinPoint argument.
                JAXBElement<JAXBMapping> jaxbelement2 = jaxbelement;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createElementJP, this, this, jaxbmapping1);
                }
                tracingAspect22.
                        ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(jaxbelement2, jp);
            }
            // This is the object that was created and reported. The caller can pass it straight to
            // a JAXB Marshaller.
            return jaxbelement1;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.
                    ajc$if_0()) {
                TracingAspect tracingAspect23 = TracingAspect.
                        aspectOf();
                JAXBMapping jaxbmapping2 = value1;
                if (jp == null) {
                    jp = Factory.
                            makeJP(createElementJP, this, this, jaxbmapping2);
                }
                tracingAspect23.
                        ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // A failure from the JAXBElement constructor or from the advice reaches the caller
            // unchanged, after being traced with the argument attached.
            throw throwable;
        }
    }

}
