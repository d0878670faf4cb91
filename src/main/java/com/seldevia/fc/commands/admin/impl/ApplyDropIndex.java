/*
 * Configures a DROP_INDEX administrative apply command. Callers identify the index either by
 * object id, stored in the inherited m_objectId, or by name, stored as the NAME string parameter.
 * getAdminMethodName overrides the base class to supply the fixed method name. Every method and
 * the constructor runs inside the same tracing pattern. When BaseTracingAspect.ajc$if_0() returns
 * true, a join point is built lazily from a static part prepared in the static initializer and
 * handed to TracingAspect's before, after-returning and after-throwing hooks.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyDropIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyDropIndex extends AdminApplyCommand
  implements IDfApplyDropIndex
{
  /**
   * Parameter key for the index name; setIndexName passes the same literal "NAME" to setString.
   */
  private static final String s_nameParam = "NAME";

/**
 * One static join-point description per traced member. Each is final, is assigned exactly once in
 * the static initializer, and is shared by every instance and every call.
 */
private static final JoinPoint.StaticPart setIndexIdStaticPart;
private static final JoinPoint.StaticPart setIndexNameStaticPart;
private static final JoinPoint.StaticPart getAdminMethodNameStaticPart;
private static final JoinPoint.StaticPart constructorStaticPart;

public void setIndexId(IDfId indexId)
  {
  // Built at most once per call. Each hook site creates it only if tracing is on and no earlier
  // site created it, so all hooks in one call share one object and nothing is allocated while
  // tracing is off.
  JoinPoint thisJoinPoint = null;
  try {
	if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setIndexIdStaticPart, this, this, indexId);
		}
		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
	}
    // Only the id is stored here; a NAME parameter set earlier by setIndexName is left in place.
    m_objectId = indexId;
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setIndexIdStaticPart, this, this, indexId);
		}
    		// The method is void, so null is passed as the returned value.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, thisJoinPoint); 
	}
  } catch(Throwable e) {
		// A throwable from the body or from the before hook reaches the after-throwing hook first.
		// It is then rethrown unchanged, so callers see the original failure.
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(setIndexIdStaticPart, this, this, indexId);
			}
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		}
		throw e;
	}
    }

  public void setIndexName(String indexName)
  {
	    JoinPoint thisJoinPoint = null;
	    try {
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(setIndexNameStaticPart, this, this, indexName);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
		}
    setString("NAME", indexName);
    // Setting the name clears the id. Calling setIndexId then setIndexName leaves only the name;
    // the reverse order leaves both.
    m_objectId = null;
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setIndexNameStaticPart, this, this, indexName);
		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, thisJoinPoint); 
    	}
      } catch(Throwable e) {
   		if(BaseTracingAspect.ajc$if_0()) {
   			if(thisJoinPoint == null) {
   				thisJoinPoint = Factory.makeJP(setIndexNameStaticPart, this, this, indexName);
   			}
   			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
   		}
   		throw e;
   	}
	    }

  @Override
  protected final String getAdminMethodName()
  {
	    JoinPoint thisJoinPoint = null;
	    try {
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
		}
    String adminMethodName = "DROP_INDEX";
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
		}
    		// The after-returning hook receives the actual result, here the fixed string that is
    		// then returned.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adminMethodName, thisJoinPoint); 
    	}
    return adminMethodName;
      } catch(Throwable e) {
   		if(BaseTracingAspect.ajc$if_0()) {
   			if(thisJoinPoint == null) {
   				thisJoinPoint = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
   			}
   			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
   		}
   		throw e;
   	}
	    }

static {
	try {
	// Class.forName declares the checked ClassNotFoundException, which a static initializer cannot
	// throw, so every failure here is routed through rethrow.
	Factory factory = new Factory("ApplyDropIndex.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyDropIndex"));
	setIndexIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyDropIndex", "com.seldevia.fc.common.IDfId:", "indexId:", "", "void"), 15);
	setIndexNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyDropIndex", "java.lang.String:", "indexName:", "", "void"), 20);
	getAdminMethodNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyDropIndex", "", "", "", "java.lang.String"), 26);
	constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyDropIndex", "", "", ""), 9);
	} catch(Throwable e) {
		// rethrow's type parameter is inferred as unchecked, so this compiles. At runtime the
		// original throwable propagates, and the JVM wraps it in ExceptionInInitializerError
		// unless it is an Error.
		throw rethrow(e);
	}
	}

/**
 * The implicit superclass constructor runs before this code, so both hooks fire after it, back to
 * back. The after-returning hook used here takes only the join point.
 */
public ApplyDropIndex() {
	JoinPoint thisJoinPoint = null;
	try {
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(constructorStaticPart, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
		}
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(constructorStaticPart, this, this);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint); 
		}
	} catch(Throwable e) {
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(constructorStaticPart, this, this);
			}
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		}
		throw e;
	}
	}

// Rethrows any throwable unchanged without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast is unchecked and erased, so it never fails at runtime. The RuntimeException return
	// type lets callers write throw rethrow(e), and the compiler then treats that path as ending.
	throw (T) thrown;
	}
}
