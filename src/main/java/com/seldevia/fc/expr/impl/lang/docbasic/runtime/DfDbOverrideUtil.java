/*
 * Builds a lookup table from built-in function names to override records, pairing each name with
 * the reflective Method that DfDbBuiltIns reports for it and a fixed integer id.
 * buildOverrideInfoHash fills a fresh HashMap through repeated calls to add, one per name, and
 * returns it, while add does the lookup and the insertion. Each call constructs a new map and
 * repeats every lookup, so a caller that needs the table more than once has to keep the returned
 * map. Keys are uppercase names exactly as written, and HashMap string keys match
 * case-sensitively, so lookups must use the same spelling.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds no instance state: both methods are static and package-private.
 */
class DfDbOverrideUtil implements IDfDbOverrideIds {
    // Maps each built-in function name to its override info (method and override id).
    static final HashMap buildOverrideInfoHash() {
        // Raw HashMap whose keys are String names and whose values are the
        // DfDbOverrides.OverrideInfo objects created in add.
        HashMap retval = new HashMap();
        // Ids rise by one in call order up to 183, and each name is added once. A repeated name
        // would replace its earlier entry, because put overwrites an existing key.
        add(retval, "ABS", 1);
        add(retval, "ARRAYDIMS", 2);
        add(retval, "ASC", 3);
        add(retval, "ASCB", 4);
        add(retval, "ASCW", 5);
        add(retval, "ATN", 6);
        add(retval, "CBOOL", 7);
        add(retval, "CCUR", 8);
        add(retval, "CDATE", 9);
        add(retval, "CDBL", 10);
        add(retval, "CHOOSE", 11);
        add(retval, "CHR", 12);
        // Names ending in $ are separate keys from their plain forms, so CHR maps to 12 and CHR$
        // to 13, and each gets the Method that DfDbBuiltIns returns for its own spelling.
        add(retval, "CHR$", 13);
        add(retval, "CINT", 14);

        // No name is given id 15: CINT takes 14 and CLNG takes 16, so the ids do not form an
        // unbroken range starting at 1.
        add(retval, "CLNG", 16);
        add(retval, "COMMAND", 17);
        add(retval, "COMMAND$", 18);
        add(retval, "COS", 19);
        add(retval, "CREATEOBJECT", 20);
        add(retval, "CSNG", 21);
        add(retval, "CSTR", 22);
        add(retval, "CURDIR", 23);
        add(retval, "CURDIR$", 24);
        add(retval, "CVAR", 25);
        add(retval, "CVDATE", 26);
        add(retval, "CVERR", 27);
        add(retval, "DATE", 28);
        add(retval, "DATE$", 29);
        add(retval, "DATEADD", 30);
        add(retval, "DATEDIFF", 31);
        add(retval, "DATEPART", 32);
        add(retval, "DATESERIAL", 33);
        add(retval, "DATEVALUE", 34);
        add(retval, "DAY", 35);
        add(retval, "DDB", 36);
        add(retval, "DDEINITIATE", 37);
        add(retval, "DDEREQUEST", 38);
        add(retval, "DDEREQUEST$", 39);

        add(retval, "DIR", 40);
        add(retval, "DIR$", 41);
        add(retval, "DISKFREE", 42);
        add(retval, "DMAPIEXEC", 43);
        add(retval, "DMAPIGET", 44);
        add(retval, "DMAPISET", 45);
        add(retval, "DMEXIT", 46);
        add(retval, "ENVIRON", 47);
        add(retval, "ENVIRON$", 48);
        add(retval, "EOF", 49);
        add(retval, "ERL", 50);
        add(retval, "ERR", 51);
        add(retval, "ERROR", 52);
        add(retval, "ERROR$", 53);
        add(retval, "EXP", 54);

        // EXTERNAL takes 55, one past EXP at 54, and the sequence continues without a break
        // through YEAR at 183.
        add(retval, "EXTERNAL", 55);
        add(retval, "FILEATTR", 56);
        add(retval, "FILEDATETIME", 57);
        add(retval, "FILEEXISTS", 58);
        add(retval, "FILELEN", 59);
        add(retval, "FILEPARSE$", 60);
        add(retval, "FILETYPE", 61);
        add(retval, "FIX", 62);
        add(retval, "FORMAT", 63);
        add(retval, "FORMAT$", 64);
        add(retval, "FREEFILE", 65);
        add(retval, "FV", 66);

        add(retval, "GETAPPINFO", 67);
        add(retval, "GETATTR", 68);
        add(retval, "GETOBJECT", 69);
        add(retval, "GETOPTION", 70);
        add(retval, "GETSESSION", 71);
        add(retval, "GETSETTING", 72);

        add(retval, "HEX", 73);
        add(retval, "HEX$", 74);
        add(retval, "HOUR", 75);

        add(retval, "IIF", 76);
        add(retval, "INPUT", 77);
        add(retval, "INPUT$", 78);
        add(retval, "INPUTB", 79);
        add(retval, "INPUTB$", 80);
        add(retval, "INPUTBOX", 81);
        add(retval, "INPUTBOX$", 82);
        add(retval, "INSTR", 83);
        add(retval, "INSTRB", 84);
        add(retval, "INT", 85);
        add(retval, "IPMT", 86);
        add(retval, "IRR", 87);
        add(retval, "ISDATE", 88);
        add(retval, "ISEMPTY", 89);
        add(retval, "ISERROR", 90);

        add(retval, "ISMISSING", 91);
        add(retval, "ISNULL", 92);
        add(retval, "ISNUMERIC", 93);
        add(retval, "ISOBJECT", 94);
        add(retval, "ITEM$", 95);
        add(retval, "ITEMCOUNT", 96);
        add(retval, "LBOUND", 97);
        add(retval, "LCASE", 98);
        add(retval, "LCASE$", 99);
        add(retval, "LEFT", 100);
        add(retval, "LEFT$", 101);
        add(retval, "LEFTB", 102);
        add(retval, "LEFTB$", 103);
        add(retval, "LEN", 104);
        add(retval, "LENB", 105);
        add(retval, "LINE$", 106);
        add(retval, "LINECOUNT", 107);
        add(retval, "LOC", 108);
        add(retval, "LOF", 109);
        add(retval, "LOG", 110);
        add(retval, "LTRIM", 111);
        add(retval, "LTRIM$", 112);

        add(retval, "MACID", 113);
        add(retval, "MCI", 114);
        add(retval, "MID", 115);
        add(retval, "MID$", 116);
        add(retval, "MIDB", 117);
        add(retval, "MIDB$", 118);
        add(retval, "MINUTE", 119);
        add(retval, "MIRR", 120);
        add(retval, "MONTH", 121);
        add(retval, "MSGBOX", 122);

        add(retval, "NOW", 123);
        add(retval, "NPER", 124);
        add(retval, "NPV", 125);

        add(retval, "OCT", 126);
        add(retval, "OCT$", 127);
        add(retval, "OPENFILENAME$", 128);

        add(retval, "PMT", 129);
        add(retval, "PPMT", 130);
        add(retval, "PRINTERGETORIENTATION", 131);
        add(retval, "PRINTFILE", 132);
        add(retval, "PV", 133);

        add(retval, "RANDOM", 134);
        add(retval, "RATE", 135);
        add(retval, "READINI$", 136);
        add(retval, "RIGHT", 137);
        add(retval, "RIGHT$", 138);
        add(retval, "RIGHTB", 139);
        add(retval, "RIGHTB$", 140);
        add(retval, "RND", 141);
        add(retval, "RTRIM", 142);
        add(retval, "RTRIM$", 143);

        add(retval, "SAVEFILENAME$", 144);
        add(retval, "SECOND", 145);
        add(retval, "SEEK", 146);
        add(retval, "SETAPPINFO", 147);
        add(retval, "SGN", 148);
        add(retval, "SHELL", 149);
        add(retval, "SHELLSYNC", 150);
        add(retval, "SIN", 151);
        add(retval, "SLN", 152);
        add(retval, "SPACE", 153);
        add(retval, "SPACE$", 154);
        add(retval, "SPC", 155);
        add(retval, "SQR", 156);
        add(retval, "STR", 157);
        add(retval, "STR$", 158);
        add(retval, "STRCOMP", 159);
        add(retval, "STRING", 160);
        add(retval, "STRING$", 161);
        add(retval, "SWITCH", 162);
        add(retval, "SYD", 163);

        add(retval, "TAB", 164);
        add(retval, "TAN", 165);
        add(retval, "TIME", 166);
        add(retval, "TIME$", 167);
        add(retval, "TIMER", 168);
        add(retval, "TIMESERIAL", 169);
        add(retval, "TIMEVALUE", 170);
        add(retval, "TRIM", 171);
        add(retval, "TRIM$", 172);
        add(retval, "TYPENAME", 173);
        add(retval, "TYPEOF", 174);

        add(retval, "UBOUND", 175);
        add(retval, "UCASE", 176);
        add(retval, "UCASE$", 177);

        add(retval, "VAL", 178);
        add(retval, "VARTYPE", 179);

        add(retval, "WEEKDAY", 180);
        add(retval, "WORD$", 181);
        add(retval, "WORDCOUNT", 182);

        add(retval, "YEAR", 183);

        // The map is returned as built, with no unmodifiable wrapper, so the caller receives the
        // only reference and can change its entries.
        return retval;
    }

    /**
     * Registers one name. It fetches that name's Method from DfDbBuiltIns and stores it, together
     * with id, under strMethodName in map, replacing any entry already held for that name.
     */
    static void add(HashMap map, String strMethodName, int id)
    {
        // getMethod is called directly on the lookup result, with no check for a missing entry.
        // Every name passed here therefore has to be one that DfDbBuiltIns already knows before
        // this table is built.
        Method m = DfDbBuiltIns.getBuiltInInfo(strMethodName).getMethod();
        // The key is the name string as passed, without normalization, so its case and any $
        // suffix are kept exactly. A later lookup with a different case or without the suffix will
        // not find this entry.
        map.put(
            strMethodName, new DfDbOverrides.OverrideInfo(m, id));
    }
}
