/*
 * Turns a file path into candidate format names in two stages. First, a platform utility object,
 * fetched once per instance in the constructor, returns a numeric type code for the file. Then a
 * static table, built at class load, maps that code to every format name registered under it.
 * getFormatNameListFromAutorec drives both stages and returns null when either finds nothing, so
 * callers see one null for "unrecognized" whether the platform gave no code or the code has no
 * entry. The table is shared by all instances and only read after the static initializer, so no
 * call order is needed beyond construction.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfVDMPlatformUtils;

import java.util.Vector;

/** Internal class used with VDM on all platforms. */
public class DfAutorec extends DfObject
{
    /**
     * Each instance keeps its own platform utility reference, and getAutorecCode depends on it
     * being set here.
     */
    public DfAutorec()
    {
        // If this returns null, the later call in getAutorecCode throws NullPointerException,
        // which is caught there and yields -1, so lookups return null instead of failing.
        m_platformUtils = DfOpUtils.getPlatformUtils();
    }

    /**
     * Maps the file specified by filePath onto a format by using the platform autorec support.
     * Returns an IDfList object containing a list of potential matches as Strings,
     * or null if the file is not recognized.
     */
    public IDfList getFormatNameListFromAutorec(String filePath) throws DfException
    {
        IDfList formatNames = null;
        // getAutorecCode only produces -1 or the platform's value, and any negative value counts
        // as unrecognized.
        int autorecCode = getAutorecCode(filePath);
        if (autorecCode < 0)
            DfLogger.debug(this, "autorec could not recognize file.", null, null);
        else
            formatNames = getFormatNameListFromAutorecCode(autorecCode);
        // Null can come from either branch: a negative code, or a nonnegative code with no table
        // entry. For example, code 0x0014 gives a two-entry list ("123w", "lotus").
        return formatNames;
    }

    /**
     * Returns the autorec file type code for filePath, or -1 if it cannot be determined.
     */
    protected int getAutorecCode(String filePath)
    {
        // Starts at -1 so every branch that skips the platform call reports unrecognized.
        int returnCode = -1;
        //XML and VSD files are not passed to autorec.
        try
        {
            // The suffix test is case-sensitive and checks two fixed spellings only: "a.xml" and
            // "A.XML" are skipped, but "a.Xml" goes to the platform call. A null path throws
            // NullPointerException here, which is caught below and gives -1.
            if (filePath.endsWith(".xml") || filePath.endsWith(".XML"))
                returnCode = -1;
            else
            if (filePath.endsWith(".vsd") || filePath.endsWith(".VSD"))
                returnCode = -1;
            else
                returnCode = m_platformUtils.getAutorecFileTypeCode(filePath);
        }
        catch (Exception e)
        {
            // Any exception from the suffix test or the platform call collapses to -1, so callers
            // never see a throw from this method.
            returnCode = -1;
        }
        catch (Error e)
        {
            // Errors are caught too, so a failure inside the platform utility still ends in -1
            // rather than propagating.
            returnCode = -1;
        }
        return returnCode;
    }

    /**
     * Scans the whole table instead of stopping at the first hit, because one code may have
     * several entries. Names are appended in table order.
     */
    protected IDfList getFormatNameListFromAutorecCode(int autorecCode)
        throws DfException
    {
        IDfList formatNameList = new DfList();
        int numberOfVectorEntries = m_autorecCodeToFormatNameMap.size();
        for (int index = 0; index < numberOfVectorEntries; index++)
        {
            // The raw Vector holds Object, so this cast relies on the static initializer adding
            // only DfAutorecCodeToName entries.
            DfAutorecCodeToName autorecAssociation = (DfAutorecCodeToName)m_autorecCodeToFormatNameMap.elementAt(index);
            if (autorecAssociation.getAutorecCode() == autorecCode)
                formatNameList.append(autorecAssociation.getFormatName());
        }
        // An empty result becomes null so callers test only for null, never for an empty list.
        if (formatNameList.getCount() == 0)
        {
            DfLogger.debug(this, "No names in format list.", null, null);
            formatNameList = null;
        }
        return formatNameList;
    }

    @Override
    protected String getClassName()
    {
        // Identifies the instance by its identity hash in hex; for example, hash 255 gives
        // "DfAutoRec@ff".
        return "DfAutoRec@" + Integer.toHexString(hashCode());
    }

    /**
     * Set only in the constructor and held per instance, unlike the shared table.
     */
    private IDfVDMPlatformUtils m_platformUtils; //a Platform Dependent Dependency.

    /*Maps autorec file type codes onto format names. A code may appear
    more than once, so a single code can map onto several format names.
    */

    private static final Vector m_autorecCodeToFormatNameMap;
    /**
     * Runs once when the class loads, so the table is complete before any instance can query it.
     * Entry order here sets the order of names in returned lists.
     */
    static
    {
        m_autorecCodeToFormatNameMap = new Vector();
        // 0x0014 is registered again for "lotus" further down, so a lookup on it returns "123w"
        // then "lotus".
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0014, "123w"));

        // "amipro" sits under two codes, so either code yields it.
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0021, "amipro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0266, "amipro"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0201, "bmp")); //BMP
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x025b, "cgm")); //CGM
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0003, "com"));
        // Shares code 0x000f with "displaywrite", so that code returns both names, "dca" first.
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000f, "dca"));//DCA Revisable Form Text
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001e, "digital"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000f, "displaywrite")); //IBM DisplayWrite
        // Shares 0x0023 with "i1", so that code returns "doc" then "i1".
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0023, "doc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0260, "dxf"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0002, "ebdic"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001c, "enable"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x01f7, "eps"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0015, "excel"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001d, "framework"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x026a, "freelance"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0037, "fullwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0200, "gif"));  //GIF Format
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x025C, "hpgl")); //HPGL
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x006c, "html")); //HTML
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0023, "i1"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x002e, "i5"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x025f, "iges"));//IGES
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0209, "jpeg"));//JPEG File Format
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0025, "legacy")); //Legacy
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0018, "lotmanu")); //Lotus Manuscript
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0014, "lotus"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x01fc, "macp")); //MacPaint Format
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0033, "macwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0034, "macwrite2"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0038, "macwritepro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x006e, "maker")); //Framemaker
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001f, "mass11"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x002a, "mif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0303,"ms_access")); //MicroSoft Access
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0005, "msw")); //MicroSoft Word
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0036, "mswm"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x002c, "msww"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0031, "msw6"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000a, "multimate"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0012, "navydif")); //Navy DIF
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0010, "officewrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x02bf, "paradox"));
        // 0x0028 also maps to "ps", so that code gives the two-name list "pcl", "ps".
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0028, "pcl")); //PCL
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x01f5, "pcx")); //PCX Format


        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x006b, "pdf")); //PDF generic

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001b, "peachtext"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x025a, "pict")); //PICT
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x026b, "powerpoint")); //MS Powerpoint
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0028, "ps")); //Generic Postscript
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0017,  "q&a"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0321,"quattropro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0019, "rapid")); //Rapid Writer
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0013, "rtf")); //RTF Format
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0016, "samna"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x020a, "sun")); //SUN Raster Format
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x01f6, "tiff")); //TIFF Format
        // 0x000e is shared with the second "volkswrite" entry, and "volkswrite" is also reachable
        // from 0x000b.
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000e, "totalword"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000b, "volkswrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000e, "volkswrite"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x001a, "wangpc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x002b, "winwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0262, "wmf")); //Windows Meta File
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x006f, "wordpro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0004, "wordstar"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0009, "wordstar2000"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0006, "wp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0030, "wp6"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x003c, "wpmac"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x003b, "wpmac1"));

        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x002d, "wps+"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0007, "wpw"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x000d, "writeassit"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x003e, "writenow"));
        // Nothing removes duplicates, so registering the same code and name twice would make that
        // name appear twice in results.
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(0x0011, "xywrite"));
    }
}
