package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.IDfContent;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.ExceptionUtils;
import java.util.List;

public class DfFtExportContext implements IDfFtExportContextInternal {

    private final IDfSession m_session;
    private final List m_messages;
    private final IDfFtOptions m_options;
    private final IDfFtFileStoreMap m_fsMap;
    private String m_localContentArea;
    private final DfFtServerVersion m_serverVersion;
    private final boolean m_isCustom;
    private long m_pathIx; // For mangling paths in a unique way.
    /**
     * Static, so one engine type is shared by every context.
     */
    private static IDfFtConfig.FtEngine s_engineType;

    private String getLocalPathByGetFile(IDfSysObject sysObject, IDfId contentId, int pageNbr, String format, String pageModifier) throws DfException {
        initContentArea();
        // This early return skips xformLocalPath, unlike the later failure path.
        if (m_localContentArea == null) {
            String file = "";
            String message = "Couldn't get local content area, skipping getfile for " + sysObject.getObjectId().getId() + ":" + DfFtUtils.getTopLocation(new Throwable());
            DfLogger.warn(this, message, null, null);
            m_messages.add(message);
            return file;
        }
        // The name joins object id, content id, page and a per-context counter suffix, so repeated
        // fetches of the same page get distinct files, e.g. dmft_<obj>_<content>_0_G3.
        String fileName = m_localContentArea + "dmft_" + sysObject.getObjectId().getId() + "_" + contentId.getId() + "_" + pageNbr + "_" + getFileSuffix();
        String file;
        try {
            if (m_serverVersion == DfFtServerVersion.BELOW5) {
                file = sysObject.getFile(fileName);
            } else {
                // getFileEx2 is given null for a blank or single-space modifier.
                if (pageModifier.length() == 0 || pageModifier.equals(" ")) {
                    pageModifier = null;
                }

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "GetFileEx2 for " + sysObject.getObjectId().getId() + " \"" +
                            format + "\" \"" + pageNbr + "\" \"" + pageModifier + "\"", null, null);

                }

                file = sysObject.getFileEx2(fileName, format, pageNbr, pageModifier, false);
            }
        } catch (DfException e) {
            // Only a lost docbase aborts; any other getfile failure is logged and yields an empty
            // path.
            if (ExceptionUtils.isDocbaseUnavailableException(e)) {
                throw e;
            }

            file = "";
            String message = "getFile failed (" + sysObject.getObjectId().getId() +
                    "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
            warnContentFailure(contentId, e, message);
        }
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Path for " + sysObject.getObjectId().getId() + ": " + file, null, null);
        }

        return xformLocalPath(file, sysObject.getObjectId());
    }

    private final String getFileSuffix() {
        if (m_isCustom) {
            // Post-increment: the current index is used and then bumped, so suffixes run G0, G1,
            // G2… for one context; C and G keep custom and generic names apart.
            return "C" + (m_pathIx++);
        } else {
            return "G" + (m_pathIx++);
        }
    }

    private boolean mustGetFile(IDfId sysObjectId, IDfId storeId) throws DfException {
        if (storeId == null) {
            return true;
        }
        if ((m_options.getBoolean("forceGetfile"))) {
            return true;
        }
        String str_id = storeId.getId();
        // A store id that is null, not 16 characters, or all zeros always falls back to getfile.
        if ((str_id == null) || (str_id.length() != "0000000000000000".length()) || (str_id.equals("0000000000000000"))) {
            return true;
        }
        StorageInfo info;
        try {
            info = StorageInfoCache.getInstance().get(str_id, m_session);
        } catch (DfException e) {
            if (ExceptionUtils.isDocbaseUnavailableException(e)) {
                throw e;
            }

            String message = "getObject(store) failed (" + sysObjectId.getId() +
                    "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
            DfLogger.warn(this, message, null, e);
            m_messages.add(message);
            return true;
        }

        // Direct access is only possible for store type 1 without encryption.
        if (info.getType() != 1) {
            return true;
        }

        if (info.getCrypto() != 0) {
            return true;
        }

        // Getfile is skipped only for an unencrypted type 1 store that the file store map allows
        // direct client access to.
        if (m_fsMap.isDirectClientAccess(info.getName())) {
            return false;
        } else {
            return true;
        }
    }

    private void warnContentFailure(IDfId contentId, DfException e, String message) throws DfException {
        Exception printStack = null;
        if (DfLogger.isDebugEnabled(this)) {
            printStack = e;
        }

        boolean isParkedContent = ExceptionUtils.isContentTemporarilyUnavailableException(e);
        // Parked content is expected to be unavailable, so it is logged at debug and kept out of
        // m_messages; the content object is fetched only when the exception does not already show
        // this.
        if (!isParkedContent && !contentId.isNull()) {
            IDfContent content = (IDfContent) m_session.getObject(contentId);
            isParkedContent = content != null && content.getParkedState() > 0;
        }

        if (isParkedContent) {
            DfLogger.debug(this, message, null, null);
        } else {
            DfLogger.warn(this, message, null, printStack);
            m_messages.add(message);
        }
    }

    private static void setEngineType(IDfFtConfig.FtEngine engType) {
        s_engineType = engType;
    }

    public static IDfFtConfig.FtEngine getEngineType() {
        return s_engineType;
    }

    public static boolean isEngineType(IDfFtConfig.FtEngine engType) {
        return s_engineType == engType;
    }
}
