/*
 * Keeps one search interface object per name and, for each interface name, one alias per alias
 * name, creating each lazily on first request. getSearchInterface caches SearchInterfaceImpl
 * instances by name, while newAlias finds the alias map keyed by the interface's getName(), builds
 * an AliasImpl with an id from the AliasIdProvider, and registers it both with the interface and
 * in that map. Aliases are keyed by the interface's name, not its object, so a second interface
 * object reporting the same name finds aliases already created for the first and receives no
 * addAlias call for them. The constructor and every method report entry, normal return and
 * exception to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceImpl;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances of this class are responsible for creating and managing search interface objects.
 * @see ISearchInterface
 * @see SearchInterfaceImpl
 */
public class SearchInterfaceFactory {

  /**
   * The maps start empty and the provider is only stored, so a null provider surfaces later, when
   * createAliasId calls nextAliasName.
   */
  public SearchInterfaceFactory( AliasIdProvider aliasIdProvider ) {
    JoinPoint joinPoint = null;
    try {
      // The join point is built only when tracing is active, so no JoinPoint object is allocated
      // when the condition is false.
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpConstructor, this, this, aliasIdProvider );
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
      }
      m_setOfSearchInterfaces = new HashMap<String, ISearchInterface>();
      m_setOfAliasesByInterface = new HashMap<String, Map<String, IAlias>>();
      m_setOfSearchInterfaces = new HashMap<String, ISearchInterface>();
      m_setOfAliasesByInterface = new HashMap<String, Map<String, IAlias>>();
      m_aliasIdProvider = aliasIdProvider;
      // Constructor tracing passes no result to the after-returning advice, unlike the methods
      // below.
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpConstructor, this, this, aliasIdProvider );
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( joinPoint );
      }
    }
    catch ( Throwable e ) {
      // The exception goes to the after-throwing advice and is then rethrown unchanged, so tracing
      // never swallows a failure. The try body throws only unchecked exceptions, which lets Java
      // rethrow the caught Throwable without a throws clause.
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // This reuses the join point from the before advice when one was built; otherwise, for
        // example if tracing became active mid-call, it is built here.
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpConstructor, this, this, aliasIdProvider );
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, joinPoint );
      }
      throw e;
    }
  }


  /**
   * Returns the search interface with the given name, creating it on first request.
   */
  public ISearchInterface getSearchInterface( String pInterfaceName ) {
    JoinPoint joinPoint = null;
    try {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpGetSearchInterface, this, this, pInterfaceName );
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
      }
      // For example, the first call with "orders" misses, creates and stores a new interface; the
      // second call returns that same instance.
      ISearchInterface aSearchInterface = m_setOfSearchInterfaces.get( pInterfaceName );
      if ( aSearchInterface == null ) {
        aSearchInterface = new SearchInterfaceImpl( pInterfaceName );
        m_setOfSearchInterfaces.put( pInterfaceName, aSearchInterface );
      }
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpGetSearchInterface, this, this, pInterfaceName );
        }
        // The after-returning advice receives the returned interface, whether it was cached or
        // new.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( aSearchInterface, joinPoint );
      }
      return aSearchInterface;
    }
    catch ( Throwable e ) {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpGetSearchInterface, this, this, pInterfaceName );
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, joinPoint );
      }
      throw e;
    }
  }

  /**
   * Returns the alias with the given name for the search interface, creating and registering it if needed.
   */
  public IAlias newAlias( ISearchInterface searchInterface,
                          String aliasName ) {
    JoinPoint joinPoint = null;
    try {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpNewAlias, this, this, searchInterface, aliasName );
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
      }
      // These are raw types, so the lookup below needs an explicit cast to IAlias.
      Map aMapOfAliases;
      IAlias aNewAlias;
      //Recuperer la liste des alias:
      aMapOfAliases = m_setOfAliasesByInterface.get( searchInterface.getName() );
      //Si elle n'existe pas, la creer:
      if ( aMapOfAliases == null ) {
        // The map is registered before any alias is built, so a failure further down still leaves
        // an empty map stored for this interface name.
        aMapOfAliases = new HashMap();
        m_setOfAliasesByInterface.put( searchInterface.getName(), aMapOfAliases );
      }
      //Chercher l'alias correspondant a ce nom:
      aNewAlias = ( IAlias ) aMapOfAliases.get( aliasName );

      //Creer un nouvel alias s'il n'existe pas deja:
      if ( aNewAlias == null ) {
        // An id is drawn only for a new alias, so repeated calls with the same name consume no
        // further ids from the provider.
        String aliasId = createAliasId();
        aNewAlias = new AliasImpl( aliasName, aliasId, searchInterface );
        // The alias is added to the interface before it is put into the map. If addAlias throws,
        // the map keeps no entry, and the next call with this name draws a fresh id.
        searchInterface.addAlias( aNewAlias );
        aMapOfAliases.put( aliasName, aNewAlias );
      }
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpNewAlias, this, this, searchInterface, aliasName );
        }
        // The alias is passed to the after-returning advice, whether it was found or just created.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( aNewAlias, joinPoint );
      }
      return aNewAlias;
    }
    catch ( Throwable e ) {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpNewAlias, this, this, searchInterface, aliasName );
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, joinPoint );
      }
      throw e;
    }
  }

  /**
  * Helper method:
  */
  private String createAliasId() {
    JoinPoint joinPoint = null;
    try {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpCreateAliasId, this, this );
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
      }
      // Each id comes straight from the provider, so whether ids are unique and in what order they
      // come is decided by AliasIdProvider alone.
      String aliasId = m_aliasIdProvider.nextAliasName();
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpCreateAliasId, this, this );
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( aliasId, joinPoint );
      }
      return aliasId;
    }
    catch ( Throwable e ) {
      if ( BaseTracingAspect.ajc$if_0() ) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if ( joinPoint == null ) {
          joinPoint = Factory.makeJP( tjpCreateAliasId, this, this );
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, joinPoint );
      }
      throw e;
    }
  }

  /**
   * Holds each interface by the name given to getSearchInterface. Nothing here ever removes an
   * entry.
   */
  private Map<String, ISearchInterface> m_setOfSearchInterfaces;
  /**
   * Maps an interface name to its aliases by alias name. Inner maps are created on demand in
   * newAlias.
   */
  private Map<String,Map<String,IAlias>> m_setOfAliasesByInterface;

  /**
   * The only source of alias ids, consulted from createAliasId.
   */
  private AliasIdProvider m_aliasIdProvider;
  //
  // AspectJ join point static parts used for tracing:

  private static final JoinPoint.StaticPart tjpGetSearchInterface;
  /**
   * Each static part holds the join point kind and signature that Factory.makeJP combines with the
   * call's arguments at run time.
   */
  private static final JoinPoint.StaticPart tjpNewAlias;
  private static final JoinPoint.StaticPart tjpCreateAliasId;
  private static final JoinPoint.StaticPart tjpConstructor;

  static {
    try {
      // The static parts are built once, when the class is initialized, and shared by every
      // instance.
      Factory factory = new Factory("SearchInterfaceFactory.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory"));
      tjpGetSearchInterface = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchInterface", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory", "java.lang.String:", "pInterfaceName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface"), 25);
      tjpNewAlias = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface:java.lang.String:", "searchInterface:aliasName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias"), 44);
      tjpCreateAliasId = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createAliasId", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory", "", "", "", "java.lang.String"), 65);
      tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProvider:", "aliasIdProvider:", ""), 69);
    }
    catch (Throwable undeclared) {
      // A failure here propagates unchecked, so class initialization fails and no method can run.
      // Throwing also satisfies definite assignment of the final fields.
      throw rethrowUnchecked(undeclared);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable thrown ) throws T {
    // The cast to T is unchecked, so the throwable leaves as it is. The declared RuntimeException
    // return type lets callers write throw before the call so the flow of control ends there.
    throw ( T ) thrown;
  }

}
