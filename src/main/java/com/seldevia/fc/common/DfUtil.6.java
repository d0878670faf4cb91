package com.seldevia.fc.common;
import com.seldevia.fc.impl.util.UrlUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfUtil {
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;

    public static void rmdir(File strDirName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (strDirName != null) {
                File[] subdirs = strDirName.listFiles();
                if (subdirs != null) {
                    int numFiles = subdirs.length;
                    for (int i = 0; i < numFiles; i++) {
                        if (subdirs[i].isDirectory()) {
                            rmdir(subdirs[i]);
                        } else {
                            subdirs[i].delete();
                        }
                    }
                }
                strDirName.delete();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isObjectId(String objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = DfId.isObjectId(objectId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static ByteArrayOutputStream getByteArrayOutputStream(File macResFile) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ByteArrayOutputStream bos = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(macResFile);
                bos = new ByteArrayOutputStream();
                int BUF_SIZE = 4096;
                byte[] temp = new byte[BUF_SIZE];
                while (true) {
                    int cnt = fis.read(temp, 0, BUF_SIZE);
                    if (cnt < 0) {
                        break;
                    }
                    bos.write(temp, 0, cnt);
                }
            } catch (IOException e) {
                DfException dfExcp = new DfException();
                dfExcp.setMessage(e.getMessage());
                throw dfExcp;
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e2) {
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bos, point);
            }
            return bos;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getListAsString(IDfList list, String delim, boolean fEscapeCommas, boolean fAsQuotedString) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            if (list != null && list.getCount() != 0) {
                int count = list.getCount();
                StringBuffer buf = new StringBuffer(count * 64);
                for (int i = 0; i < count; i++) {
                    Object currItem = list.get(i);
                    if (currItem != null) {
                        String currStr = currItem.toString();
                        if (fEscapeCommas) {
                            currStr = replaceString(currStr, ',', "\\,");
                        }
                        buf.append(currStr);
                        buf.append(delim);
                    }
                }
                buf.deleteCharAt(buf.length() - 1);
                String retval = buf.toString();
                if (fAsQuotedString) {
                    retval = toQuotedString(retval);
                }
                result = retval;
            } else {
                result = "";
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String searchAndReplace(String str, String searchStr, String replaceStr) {
        // the tracing join point reports the arguments as passed in
        String originalStr = str;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (str != null && str.length() != 0 && searchStr != null && searchStr.length() != 0
                    && replaceStr != null && replaceStr.length() != 0) {
                int index = 0;
                int lastIndex = 0;
                StringBuffer buffer = null;
                int strLen = str.length();
                int searchStrLen = searchStr.length();
                while (true) {
                    index = str.indexOf(searchStr, index);
                    if (index == -1) {
                        break;
                    }
                    if (buffer == null) {
                        buffer = new StringBuffer(strLen);
                    }
                    appendToBuffer(str, lastIndex, index, buffer);
                    buffer.append(replaceStr);
                    index += searchStrLen;
                    lastIndex = index;
                }
                if (buffer != null) {
                    appendToBuffer(str, lastIndex, strLen, buffer);
                    str = buffer.toString();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void appendToBuffer(String str, int startPosition, int endPosition, StringBuffer buffer) {
        // the tracing join point reports the arguments as passed in
        int originalStart = startPosition;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            while (startPosition < endPosition) {
                buffer.append(str.charAt(startPosition));
                startPosition++;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Replaces every whitespace character with a plain space.
    public static String removeWhitespace(String attrValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            char[] buf = attrValue.toCharArray();
            boolean didReplace = false;
            for (int i = 0; i < buf.length; i++) {
                if (Character.isWhitespace(buf[i])) {
                    buf[i] = ' ';
                    didReplace = true;
                }
            }
            String result;
            if (didReplace) {
                result = new String(buf);
            } else {
                result = attrValue;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Reverses the UTF-8 bytes, XORs each one (except 0xb6) with 0xb6 and hex-encodes the result.
    public static String obfuscate(String unObfuscatedValue) {
        try {
            StringBuffer sb = new StringBuffer();
            byte[] bytes = unObfuscatedValue.getBytes("UTF-8");
            int length = bytes.length;
            for (int i = 0; i < length / 2; i++) {
                byte b = bytes[i];
                bytes[i] = bytes[(length - i) - 1];
                bytes[(length - i) - 1] = b;
            }
            int limit = bytes.length;
            for (int i2 = 0; i2 < limit; i2++) {
                byte b2 = bytes[i2] != -74 ? (byte) (bytes[i2] ^ -74) : bytes[i2];
                String newDigits = Integer.toHexString(b2 & 255);
                if (newDigits.length() == 1) {
                    sb.append('0');
                }
                sb.append(newDigits);
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new DfCriticalException("UTF-8 should always be supported");
        }
    }

    public static String unObfuscate(String encryptedValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String s;
            try {
                byte[] intermediateBytes = new byte[encryptedValue.length() / 2];
                byte[] finalBytes = new byte[intermediateBytes.length];
                byte[] initialBytes = encryptedValue.getBytes("UTF-8");
                int length = encryptedValue.length();
                for (int i = 0; i < length / 2; i++) {
                    int iVal = Character.digit(initialBytes[2 * i], 16) * 16 + Character.digit(initialBytes[(2 * i) + 1], 16);
                    intermediateBytes[i] = (byte) iVal;
                }
                int strLen = intermediateBytes.length;
                for (int i2 = 0; i2 < strLen; i2++) {
                    if (intermediateBytes[i2] != -74) {
                        finalBytes[i2] = (byte) (intermediateBytes[i2] ^ -74);
                    }
                }
                int bufLength = finalBytes.length / 2;
                for (int i4 = 0; i4 < bufLength; i4++) {
                    byte ch1 = finalBytes[i4];
                    byte ch2 = finalBytes[(finalBytes.length - i4) - 1];
                    finalBytes[i4] = ch2;
                    finalBytes[(finalBytes.length - i4) - 1] = ch1;
                }
                s = new String(finalBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new DfCriticalException("UTF-8 should always be supported");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static File getFileFromUrl(URL url) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String filePath = UrlUtil.extractFilePath(url);
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, point);
            }
            return file;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDocbaseId(String objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String returned;
            if (objectId != null && objectId.length() > 8) {
                returned = objectId.substring(2, 8);
            } else {
                returned = null;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
