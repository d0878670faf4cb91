/*
 * Configures a DUMP_FTINDEX administrative apply command. The index is named either by object id,
 * held in the inherited m_objectId, or by the NAME string parameter, and the target file is stored
 * in the FILE parameter. getAdminMethodName overrides the base class to return the fixed method
 * name. Each method and the constructor runs inside one tracing pattern. When
 * BaseTracingAspect.ajc$if_0() returns true, a join point built lazily from a static part prepared
 * in the static initializer goes to TracingAspect's before, after-returning and after-throwing
 * hooks. Of the three setters, only setIndexName changes state that another setter writes.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyDumpFullTextIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyDumpFullTextIndex extends AdminApplyCommand
  implements IDfApplyDumpFullTextIndex
{
  /**
   * Parameter key for the index name; setIndexName passes the same literal "NAME" to setString.
   */
  private static final String s_nameParam = "NAME";

  /**
   * Parameter key for the dump file; setFileName passes the same literal "FILE" to setString.
   */
  private static final String s_fileParam = "FILE";

/**
 * One final static join-point description per traced member. Each is assigned once in the static
 * initializer and shared by every instance and call.
 */
private static final JoinPoint.StaticPart setIndexIdStaticPart;
private static final JoinPoint.StaticPart setIndexNameStaticPart;
private static final JoinPoint.StaticPart setFileNameStaticPart;
private static final JoinPoint.StaticPart getAdminMethodNameStaticPart;
private static final JoinPoint.StaticPart constructorStaticPart;

public void setIndexId(IDfId indexId)
  {
  // Created at most once per call, and only while tracing is on. A later hook site reuses the
  // object an earlier one built, so before and after hooks see the same join point.
  JoinPoint thisJoinPoint = null;
  try {
	if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setIndexIdStaticPart, this, this, indexId);
		}
		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
	}
    // Only the id is stored here; a NAME parameter already set stays in place.
    m_objectId = indexId;
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setIndexIdStaticPart, this, this, indexId);
		}
    		// The method is void, so null stands for the returned value.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, thisJoinPoint); 
	}
  } catch(Throwable e) {
		// The after-throwing hook sees any throwable from the body or from the before hook. The
		// throwable is then rethrown unchanged.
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
    // Clearing the id keeps name and id from both being set by this order of calls. Calling
    // setIndexId then setIndexName leaves only the name; setIndexName then setIndexId leaves both.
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

  public void setFileName(String fileName)
  {
	    JoinPoint thisJoinPoint = null;
	    try {
		if(BaseTracingAspect.ajc$if_0()) {
			if(thisJoinPoint == null) {
				thisJoinPoint = Factory.makeJP(setFileNameStaticPart, this, this, fileName);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
		}
    // Independent of the index setters: it touches neither NAME nor m_objectId, so it can be
    // called before or after them.
    setString("FILE", fileName);
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(setFileNameStaticPart, this, this, fileName);
		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, thisJoinPoint); 
    	}
      } catch(Throwable e) {
   		if(BaseTracingAspect.ajc$if_0()) {
   			if(thisJoinPoint == null) {
   				thisJoinPoint = Factory.makeJP(setFileNameStaticPart, this, this, fileName);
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
    String adminMethodName = "DUMP_FTINDEX";
    if(BaseTracingAspect.ajc$if_0()) {
		if(thisJoinPoint == null) {
			thisJoinPoint = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
		}
    		// The real return value is passed to the after-returning hook before it is returned to
    		// the caller.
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
	// Class.forName declares a checked exception that a static initializer may not throw, so the
	// catch below is required for this to compile.
	Factory factory = new Factory("ApplyDumpFullTextIndex.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex"));
	setIndexIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex", "com.seldevia.fc.common.IDfId:", "indexId:", "", "void"), 17);
	setIndexNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex", "java.lang.String:", "indexName:", "", "void"), 22);
	setFileNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileName", "com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex", "java.lang.String:", "fileName:", "", "void"), 28);
	getAdminMethodNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex", "", "", "", "java.lang.String"), 33);
	constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex", "", "", ""), 9);
	} catch(Throwable e) {
		// Through rethrow, the original throwable leaves the initializer unchanged. The JVM then
		// reports a non-Error throwable as ExceptionInInitializerError, and the class becomes
		// unusable.
		throw rethrow(e);
	}
	}

/**
 * Runs after the implicit superclass constructor, firing the before and after-returning hooks with
 * no body between them. The constructor variant of the after-returning hook takes no result
 * argument.
 */
public ApplyDumpFullTextIndex() {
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
	// The unchecked cast is erased and never fails. The declared RuntimeException return only lets
	// a caller write throw rethrow(e), so the compiler sees the path end there.
	throw (T) thrown;
	}
}
