/*
 * Applies content-detector results and ACL choices to the persistent properties of an inbound
 * operation object. execute stores the node in m_node and runs applyDetectedAttributeValues. That
 * method settles the object name, then the ACL name and domain, handling new and existing objects
 * differently, then copies each detected attribute that passes a name filter into the properties.
 * getACLDomain and the ACL branch of the copy loop share an "AclNames" cache kept in the
 * operation's properties, so each ACL name is looked up in the repository at most once per
 * operation. The constructor and each method report entry, return and failure to TracingAspect
 * when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDAttrs;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
   visibility = VisibilityType.PUBLIC
)
public class DfApplyDetectedAttrs extends DfNodeAction {
   /**
    * Set by execute on each run and read by applyDetectedAttributeValues and getACLDomain, so
    * those methods work only after execute has assigned it. The cast in execute throws
    * ClassCastException for any node that is not a DfInboundOperationNode.
    */
   private DfInboundOperationNode m_node;
   /**
    * Static join-point descriptors, one per traced member (execute, applyDetectedAttributeValues,
    * getACLDomain and the constructor). They are built once in the static initializer, and
    * Factory.makeJP combines them with this and the call's arguments.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;

   @Override
   public void execute(IDfOperationNode node) throws DfException {
      // The join point is created lazily and only when tracing is on. Each tracing branch checks
      // for null first, so at most one join point is built per call.
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // setNode must come first, because m_node is read back through getNode and
         // applyDetectedAttributeValues depends on m_node.
         this.setNode(node);
         this.m_node = (DfInboundOperationNode)this.getNode();
         this.applyDetectedAttributeValues();
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Rethrowing a Throwable compiles here because Java's precise rethrow sees only
         // DfException and unchecked types coming from the try body.
         throw e;
      }
   }

   private void applyDetectedAttributeValues() throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         DfInboundOperationObject operationObject = (DfInboundOperationObject)this.m_node.getOperationObject();

         try {
            // Read-only objects are left untouched: the method records the after-returning trace
            // and returns without changing any property.
            if(operationObject.isReadOnly()) {
               if(BaseTracingAspect.ajc$if_0()) {
                  if(point == null) {
                     point = Factory.makeJP(ajc$tjp_1, this, this);
                  }
                  TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
               }

               return;
            }

            // Every write below goes into this persistent property set, except the useACL and
            // removeAll calls, which are made on the effective object itself.
            DfBasicAttributes properties = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
            // The name is resolved in this order: the explicit new name first. For an existing
            // object with a non-null id, the name already in the properties is used next. The
            // node's default name comes last.
            String objectName = this.m_node.getNewObjectName();
            if(objectName == null || objectName.length() == 0) {
               IDfId objectId = this.m_node.getObjectId();
               if(objectId != null && !objectId.isNull()) {
                  objectName = properties.getObjectName();
               }
            }

            // Because && binds tighter than ||, a null name always takes the default. An empty
            // name takes the default only when the properties do not report the name as changed.
            // For example, new name "" with no object id and unchanged properties gives the
            // default name.
            if(objectName == null || objectName.length() == 0 && !properties.isObjectNameChanged()) {
               objectName = this.m_node.getDefaultNewObjectName();
            }

            properties.setObjectName(objectName);
            boolean isNewObject = this.m_node.isNewObject();
            String aclName;
            String aclDomain;
            // For a new object, the operation's ACL name and domain are put into the properties.
            // When no domain is given, getACLDomain may supply "dm_dbo"; otherwise the domain is
            // left unset.
            if(isNewObject) {
               aclName = operationObject.getACLName();
               if(aclName != null && aclName.length() != 0) {
                  properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                  aclDomain = operationObject.getACLDomain();
                  if(aclDomain != null && aclDomain.length() > 0) {
                     properties.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                  } else {
                     String newDomain = this.getACLDomain(this.getOperation(), aclName);
                     if(newDomain != null) {
                        properties.putString(DfDocbaseConstants.ACL_DOMAIN, newDomain);
                     }
                  }
               } else {
                  // With no explicit ACL name, a non-empty default ACL is applied straight to the
                  // effective object through useACL.
                  String defaultACL = operationObject.getDefaultACL();
                  if(defaultACL != null && defaultACL.length() != 0) {
                     // After intern, the identity test against the literal "NONE" matches equal
                     // text. So "NONE" skips useACL, and any other non-empty value is applied.
                     defaultACL = defaultACL.intern();
                     if(defaultACL != "NONE") {
                        IDfSysObject object = this.m_node.getEffectiveObject();
                        object.useACL(defaultACL);
                     }
                  }
               }
            } else {
               // For an existing object, the ACL name and domain are written only where they
               // differ from the object's current values. Nothing is written when getObject
               // returns null or no ACL name is set.
               IDfSysObject sysObj = this.m_node.getObject();
               if(sysObj != null) {
                  aclName = operationObject.getACLName();
                  if(aclName != null && aclName.length() != 0) {
                     boolean aclNameSet = false;
                     String existingACLName = sysObj.getACLName();
                     // A null current ACL name is treated as no difference, so the name is not
                     // written in that case.
                     if(existingACLName != null && !existingACLName.equals(aclName)) {
                        properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                        aclNameSet = true;
                     }

                     aclDomain = operationObject.getACLDomain();
                     if(aclDomain != null && aclDomain.length() > 0) {
                        String exisitngACLDomain = sysObj.getACLDomain();
                        if(exisitngACLDomain != null && !exisitngACLDomain.equals(aclDomain)) {
                           properties.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                           // A domain change also writes the ACL name, so the two are stored as a
                           // pair. For example, name "acl_a" unchanged but domain moving from "x"
                           // to "y" puts both keys.
                           if(!aclNameSet) {
                              properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                           }
                        }
                     } else if(aclNameSet) {
                        String newDomain = this.getACLDomain(this.getOperation(), aclName);
                        if(newDomain != null) {
                           properties.putString(DfDocbaseConstants.ACL_DOMAIN, newDomain);
                        }
                     }
                  }
               }
            }

            // Without a scan document, the name and ACL settings above still stand, but no
            // detected attributes are copied.
            IDfCDAttrs attributes = this.m_node.getCDScanDocument();
            if(attributes == null) {
               if(BaseTracingAspect.ajc$if_0()) {
                  if(point == null) {
                     point = Factory.makeJP(ajc$tjp_1, this, this);
                  }
                  TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
               }

               return;
            }

            int attrCount = attributes.getNameCount();
            String attrName = null;
            String attrValue = null;

            // Each detected name is interned. It is skipped when it starts with "_", "r_" or "i_",
            // or when it is one of the six listed DfDocbaseConstants names, compared by reference.
            // The object name was already set above.
            for(int i = 0; i < attrCount; ++i) {
               attrName = attributes.getNameAt(i).intern();
               if(!attrName.startsWith("_") && !attrName.startsWith("r_") && !attrName.startsWith("i_") && attrName != DfDocbaseConstants.OBJECT_NAME && attrName != DfDocbaseConstants.RELATION_NAME && attrName != DfDocbaseConstants.CHILD_ID && attrName != DfDocbaseConstants.CHILD_LABEL && attrName != DfDocbaseConstants.ORDER_NO && attrName != DfDocbaseConstants.PARENT_ID) {
                  // For a repeating attribute, removeAll is first called for it on the effective
                  // object. Each detected value is then wrapped in a DfValue, and the whole list
                  // is stored in the properties with setRepeatingValues.
                  if(attributes.isRepeatingValue(attrName)) {
                     IDfSysObject nodeSysObject = this.m_node.getEffectiveObject();
                     nodeSysObject.removeAll(attrName);
                     int repeatingValueCount = attributes.getRepeatingValueCount(attrName);
                     IDfList attrValues = new DfList();

                     for(int j = 0; j < repeatingValueCount; ++j) {
                        attrValue = attributes.getRepeatingValue(attrName, j);
                        attrValues.append(new DfValue(attrValue, 2));
                     }

                     properties.setRepeatingValues(attrName, attrValues);
                  } else {
                     attrValue = attributes.getValue(attrName);
                     // A detected ACL name is checked against the shared AclNames cache. A cached
                     // true, or a query that finds a dm_dbo-owned ACL of that name, also sets the
                     // ACL domain to "dm_dbo". The name itself is then stored by the putString
                     // below, like any other single value.
                     if(attrName.equalsIgnoreCase(DfDocbaseConstants.ACL_NAME)) {
                        IDfProperties opProps      = this.getOperation().getProperties();
                        // This is the same cache getACLDomain uses. Keys are ACL names, and each
                        // value records whether a dm_dbo-owned ACL with that name was found.
                        IDfProperties aclNames     = (IDfProperties)opProps.get("AclNames");
                        if(aclNames == null) {
                           aclNames = new DfProperties();
                           opProps.put("AclNames", aclNames);
                        }

                        if(!aclNames.containsProperty(attrValue)) {
                           DfQuery query = new DfQuery();
                           // The value goes through escapeDqlLiteral, so a quote stays inside the
                           // literal; for example O'Brien is sent as O''Brien.
                           query.setDQL("select object_name from dm_acl where owner_name = \'dm_dbo\' and object_name = \'" + escapeDqlLiteral(attrValue) + "\'");
                           IDfCollection coll = null;

                           try {
                              coll = query.execute(this.m_node.getSession(), 3);
                              if(coll.next()) {
                                 properties.putString(DfDocbaseConstants.ACL_DOMAIN, "dm_dbo");
                                 aclNames.putBoolean(attrValue, true);
                              } else {
                                 aclNames.putBoolean(attrValue, false);
                              }
                           } finally {
                              if(coll != null) {
                                 coll.close();
                              }

                           }
                        } else if(aclNames.getBoolean(attrValue)) {
                           properties.putString(DfDocbaseConstants.ACL_DOMAIN, "dm_dbo");
                        }
                     }

                     properties.putString(attrName, attrValue);
                  }
               }
            }
         } catch (DfException e) {
            super.reportError(1028, e);
         }

         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns "dm_dbo" when a dm_dbo-owned ACL named aclName exists, otherwise null. It consults
    * the AclNames cache in the operation's properties first, and a miss runs one query and records
    * true or false. For example, the first call for "acl_a" queries and stores true; a later call
    * reads that entry and returns "dm_dbo" without querying.
    */
   private String getACLDomain(IDfOperation operation, String aclName) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, operation, aclName);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfProperties attachedProps = operation.getProperties();
         IDfProperties aclNames      = (IDfProperties)attachedProps.get("AclNames");
         if(aclNames == null) {
            aclNames = new DfProperties();
            attachedProps.put("AclNames", aclNames);
         }

         if(!aclNames.containsProperty(aclName)) {
            DfQuery query = new DfQuery();
            query.setDQL("select object_name from dm_acl where owner_name = \'dm_dbo\' and object_name = \'" + escapeDqlLiteral(aclName) + "\'");
            IDfCollection coll   = null;
            String domain        = null;

            try {
               coll = query.execute(this.m_node.getSession(), 3);
               if(coll.next()) {
                  aclNames.putBoolean(aclName, true);
                  domain = "dm_dbo";
               } else {
                  aclNames.putBoolean(aclName, false);
               }
            } finally {
               if(coll != null) {
                  coll.close();
               }

            }

            if(BaseTracingAspect.ajc$if_0()) {
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, operation, aclName);
               }
               TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(domain, point);
            }

            return domain;
         } else {
            // A cached false gives null, the same result as a query that found nothing.
            String dboDomain = aclNames.getBoolean(aclName)?"dm_dbo":null;
            if(BaseTracingAspect.ajc$if_0()) {
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this, operation, aclName);
               }
               TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dboDomain, point);
            }

            return dboDomain;
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, operation, aclName);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Doubles single quotes so the value stays inside the DQL string literal.
   private static String escapeDqlLiteral(String value) {
      // A null value passes through as null; for example it's becomes it''s.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * The constructor body does nothing except report the initialization join point to the tracer.
    */
   public DfApplyDetectedAttrs() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   static {
      // Class.forName can throw a checked ClassNotFoundException, which a static initializer
      // cannot declare, so rethrow$ lets it escape unchanged. Each descriptor records the source
      // file name, the member signature and a line number.
      try {
         Factory factory = new Factory("DfApplyDetectedAttrs.java", Class.forName("com.seldevia.operations.nodeactions.DfApplyDetectedAttrs"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 26);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "applyDetectedAttributeValues", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "", "", "com.seldevia.fc.common.DfException:", "void"), 44);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getACLDomain", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "com.seldevia.operations.IDfOperation:java.lang.String:", "operation:aclName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 306);
         ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "", "", ""), 20);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown as it is.
    * The RuntimeException return type only lets callers write throw rethrow$(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
