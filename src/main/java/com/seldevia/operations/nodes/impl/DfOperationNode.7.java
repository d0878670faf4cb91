package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.impl.IOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfOperationNode extends DfObject implements IOperationNode {

	private byte m_macOption;

	private static final JoinPoint.StaticPart ajc$tjp_101;


	public String getFileName() throws DfException {
		JoinPoint joinpoint = null;
		String result;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfFile fileSpec = getFile();
			String fileName = null;
			if (fileSpec != null)
				fileName = fileSpec.getName();
			result = fileName;
			fileName = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName,
						joinpoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_101, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_102;

	public void reportError(int errorCode, String message, IDfException dfException) throws DfException {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart = ajc$tjp_102;
					Object args[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart, this, this, args);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperation().reportError(this, errorCode, message, dfException);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart1 = ajc$tjp_102;
					Object args1[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart1, this, this, args1);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable1) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null) {
					JoinPoint.StaticPart staticpart2 = ajc$tjp_102;
					Object args2[] = { Conversions.intObject(errorCode), message, dfException };
					joinpoint = Factory.makeJP(staticpart2, this, this, args2);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable1, joinpoint);
			}
			throw throwable1;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_103;

	public void setMacOption(int option) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_macOption = (byte) option;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_103, this, this, Conversions.intObject(option));
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_104;


	public int getMacOption() {
		JoinPoint joinpoint = null;
		int macOption;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			macOption = m_macOption;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				Object obj = Conversions.intObject(macOption);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,
						joinpoint);
			}
			return macOption;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_104, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_105;


	public void setMacResourceFilePath(String filePath) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperationObject().setMacResourceFilePath(filePath);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_105, this, this, filePath);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_106;


	public String getMacResourceFilePath() {
		JoinPoint joinpoint = null;
		String macResourceFilePath;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			macResourceFilePath = getOperationObject().getMacResourceFilePath();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResourceFilePath,
						joinpoint);
			}
			return macResourceFilePath;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_106, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_107;


	public int getEffectiveMacOption() {
		JoinPoint joinpoint = null;
		int effectiveOption;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			int macOption = getMacOption();
			// falls back to the operation's option when the node has none set
			if (macOption == 0)
				macOption = ((IOperation) getOperation()).getMacOption();
			effectiveOption = macOption;
			macOption = effectiveOption;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				Object obj = Conversions.intObject(effectiveOption);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,
						joinpoint);
			}
			return effectiveOption;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_107, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_108;


	public void addReferenceObjectId(IDfId refObjectId) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			getOperationObject().addReferenceObjectId(refObjectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_108, this, this, refObjectId);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_109;


	public IDfEnumeration getReferenceObjectIds() {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfEnumeration referenceObjectIds = getOperationObject().getReferenceObjectIds();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(referenceObjectIds,
						joinpoint);
			}
			return referenceObjectIds;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_109, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_110;


	public IDfProperties getPersistentProperties() {
		JoinPoint joinpoint = null;
		IDfProperties persistentProps;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfProperties properties = (IDfProperties)
					 getOperationObject().getOpProperties().getPersistentProps();
			persistentProps = properties;
			properties = persistentProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(properties,
						joinpoint);
			}
			return persistentProps;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_110, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_111;


	public IDfBasicAttributes getBasicAttributes() {
		JoinPoint joinpoint = null;
		IDfBasicAttributes persistentProps;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			IDfBasicAttributes attributes = getOperationObject().getOpProperties()
					.getPersistentProps();
			persistentProps = attributes;
			attributes = persistentProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attributes,
						joinpoint);
			}
			return persistentProps;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_111, this, this);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart ajc$tjp_112;


	public void handleSingleValueAttrs(IDfContentPackageItem pkgItem) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();

			IDfEnumeration namesEnum = contentPkgItem.getAttrNames();
			for (; namesEnum.hasMoreElements();) {
				String attrName = (String) namesEnum.nextElement();
				IDfDataValue attrVal = contentPkgItem.getAttrValue(attrName);
				// data types: 0 boolean, 1 integer, 2 string, 4 time, 5 double
				switch (attrVal.getDataType()) {
				case 1:
                    basicAttrs.putInt(attrName, attrVal.asInteger());
                    break;
				case 0:
                    basicAttrs.putBoolean(attrName, attrVal.asBoolean());
                    break;
				case 2:
                    Object stringVal = attrVal.asString();
                    basicAttrs.putString(attrName, stringVal != null ? (String) stringVal : DfConstants.EMPTY_STRING);
                    break;
				case 5:
                    basicAttrs.putDouble(attrName, attrVal.asDouble());
                    break;
				case 4:
                    Object timeVal = attrVal.asDateTime();
                    basicAttrs.putTime(attrName, timeVal != null ? (IDfTime) timeVal : DfTime.DF_NULLDATE);
                    break;
				default:
                    break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

}
