package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Getters and setters for DFC preference keys. Each call is reported to the
// tracing aspect on entry, on return and on failure.
public class DfPreferences extends TypedPreferences
{
    /**
     * Each static part identifies one method to the tracing aspect, numbered in method order from
     * getName to getTokenStorageDir. A new traced method needs its own part, and parts must not be
     * shared between methods.
     */
    private static final JoinPoint.StaticPart ajc$tjp_215;
    private static final JoinPoint.StaticPart ajc$tjp_216;
    private static final JoinPoint.StaticPart ajc$tjp_217;
    private static final JoinPoint.StaticPart ajc$tjp_218;
    private static final JoinPoint.StaticPart ajc$tjp_219;
    private static final JoinPoint.StaticPart ajc$tjp_220;
    private static final JoinPoint.StaticPart ajc$tjp_221;
    private static final JoinPoint.StaticPart ajc$tjp_222;
    private static final JoinPoint.StaticPart ajc$tjp_223;
    private static final JoinPoint.StaticPart ajc$tjp_224;
    private static final JoinPoint.StaticPart ajc$tjp_225;
    private static final JoinPoint.StaticPart ajc$tjp_226;
    private static final JoinPoint.StaticPart ajc$tjp_227;
    private static final JoinPoint.StaticPart ajc$tjp_228;

    /**
     * Returns the value of dfc.name, read without a type check.
     */
    public String getName() {
        // The join point starts null and is built at most once per call. Later steps reuse it, so
        // the entry, return and failure reports all see the same object.
        JoinPoint jp = null;
        try {
            // When this guard is false, no join point is built and no aspect method is called. The
            // preference is still read and returned.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_215, this, this));
            }
            String s = getStringUnchecked("dfc.name");
            if (BaseTracingAspect.ajc$if_0()) {
                // The guard is checked again here, not remembered from entry. If it was false at
                // entry and is true now, the join point is built only at this point; if it is
                // false now, no report is made even though one was made at entry.
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_215, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_215, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            // The caught throwable is rethrown unchanged, so callers see the same exception with
            // or without tracing.
            throw t;
        }
    }

    /**
     * Private key password for the keystore.
     *
     * @return dfc.security.keystore.privatekey.password
     */
    @Mask
    public String getSecurityKeystorePrivateKeyPassword() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // Unlike the other methods, this @Mask getter calls a different set of entry,
                // return and failure advice on the tracing aspect. Keep the three calls together
                // when editing, and do not switch them to the variants the other methods use.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(
                        jp = Factory.makeJP(ajc$tjp_216, this, this));
            }
            // The value read here is passed to the after-returning advice below exactly as
            // returned.
            String s = getStringUnchecked("dfc.security.keystore.privatekey.password");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_216, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_216, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Flag value for whether or not special characters, like "&amp;" ,"&lt;", "&gt;" are
     * to be encoded in attribute values of the xml output.
     *
     * @return dfc.xml.encode_special_chars_in_attrs
     */
    public boolean isSpecialCharInAttrValEncoded() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_217, this, this));
            }
            // Reads the flag that controls encoding of special characters in XML attribute values.
            boolean result = getBooleanUnchecked("dfc.xml.encode_special_chars_in_attrs");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_217, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_217, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Flag value for whether or not early binding to CURRENT is to be retained in
     * generated XML.
     *
     * @return dfc.xml.retain_early_binding_to_current
     */
    public boolean shouldRetainEarlyBindingToCURRENT() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_218, this, this));
            }
            // Reads the flag that controls whether early binding to CURRENT is kept in generated
            // XML.
            boolean result = getBooleanUnchecked("dfc.xml.retain_early_binding_to_current");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_218, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_218, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Reads dfc.xml.suppress_default_namespace_decl, the same key that
     * setSuppressDefaultNamespaceDeclaration writes.
     */
    public boolean isSuppressDefaultNamespaceDeclaration() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_219, this, this));
            }
            boolean result = getBooleanUnchecked("dfc.xml.suppress_default_namespace_decl");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_219, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_219, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Writes dfc.xml.suppress_default_namespace_decl, the key read by
     * isSuppressDefaultNamespaceDeclaration.
     */
    public void setSuppressDefaultNamespaceDeclaration(boolean suppress) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // The new value is boxed into the join point's arguments, so the entry and failure
                // reports can show what was being set.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress)));
            }
            setBooleanUnchecked("dfc.xml.suppress_default_namespace_decl", suppress);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress));
                }
                // A void setter has no result, so null is passed as the returned value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_220, this, this, Conversions.booleanObject(suppress));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not privileges are enabled.
     *
     * @return dfc.privilege.enable
     */
    public boolean isPrivilegeEnabled() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_221, this, this));
            }
            // Reads the dfc.privilege.enable flag.
            boolean result = getBooleanUnchecked("dfc.privilege.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_221, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_221, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not anonymous is to be used as the host name for privileges.
     *
     * @return dfc.privilege.use_anonymous_hostname
     */
    public boolean isPrivilegeAnonymous() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_222, this, this));
            }
            // Reads the dfc.privilege.use_anonymous_hostname flag.
            boolean result = getBooleanUnchecked("dfc.privilege.use_anonymous_hostname");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_222, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_222, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Whether or not to verify the registration.
     *
     * @return dfc.verify_registration
     */
    public boolean getVerifyRegistration() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_223, this, this));
            }
            // Reads dfc.verify_registration, the key that setVerifyRegistration writes.
            boolean result = getBooleanUnchecked("dfc.verify_registration");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_223, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_223, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Writes dfc.verify_registration, the key read by getVerifyRegistration.
     */
    public void setVerifyRegistration(boolean verifyRegistration) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration)));
            }
            setBooleanUnchecked("dfc.verify_registration", verifyRegistration);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_224, this, this, Conversions.booleanObject(verifyRegistration));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Enables or disables token storage.
     *
     * @param enable used for dfc.tokenstorage.enable
     * @throws DfException if anything goes wrong.
     */
    public void setTokenStorageEnabled(boolean enable) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable)));
            }
            // Writes dfc.tokenstorage.enable, the same key that isTokenStorageEnabled reads.
            setBooleanUnchecked("dfc.tokenstorage.enable", enable);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_225, this, this, Conversions.booleanObject(enable));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            // A checked exception thrown by the write reaches the caller here unchanged;
            // DfException is declared in the signature for this.
            throw t;
        }
    }

    /**
     * Is token storage enabled or not.
     *
     * @return enabled or not
     */
    public boolean isTokenStorageEnabled() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_226, this, this));
            }
            // Reads dfc.tokenstorage.enable, the key that setTokenStorageEnabled writes.
            boolean result = getBooleanUnchecked("dfc.tokenstorage.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_226, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.booleanObject(result), jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_226, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Where tokens are stored in the system.
     *
     * @param dir the directory
     * @throws DfException if anything goes wrong.
     */
    public void setTokenStorageDir(String dir) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_227, this, this, dir));
            }
            // The directory is stored under dfc.tokenstorage.dir as given, with no check here.
            // getTokenStorageDir reads the same key.
            setStringUnchecked("dfc.tokenstorage.dir", dir);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_227, this, this, dir);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_227, this, this, dir);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }

    /**
     * Where tokens are stored in the system.
     *
     * @return the directory
     */
    public String getTokenStorageDir() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        jp = Factory.makeJP(ajc$tjp_228, this, this));
            }
            // Reads dfc.tokenstorage.dir, the key that setTokenStorageDir writes.
            String s = getStringUnchecked("dfc.tokenstorage.dir");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_228, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        s, jp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_228, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        t, jp);
            }
            throw t;
        }
    }
}
