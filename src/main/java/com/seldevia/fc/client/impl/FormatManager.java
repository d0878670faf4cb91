/*
 * Resolves format objects by name or by id through a session, caching name-to-id lookups so a name
 * is queried against the docbase only on first use or after a flush. Every fetch passes the shared
 * static currency-check string to the session's caching lookup. That string comes from the
 * preferences' format currency check interval and is kept current by an observer registered when
 * the class loads. The name map is synchronized, and flush drops one entry or all of them.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FormatManager
{
  /**
   * Only ids that resolved to a non-null value are stored, so an unknown name is queried again on
   * every call.
   */
  private Map<String, IDfId> m_knownIds;
  /**
   * Written only by PreferencesObserver.update; being static, all FormatManager instances share
   * one value.
   */
  private static String s_currencyCheckValue;

  FormatManager()
  {
    this.m_knownIds = Collections.synchronizedMap(new HashMap(101));
  }

  public IDfFormat getFormat(String formatName, ISession session)
    throws DfException
  {
    IDfFormat format = null;

    // An empty or null name returns null without touching the cache or the session.
    if (!(StringUtil.isEmptyOrNull(formatName)))
    {
      IDfId id = (IDfId)this.m_knownIds.get(formatName);

      if (id == null)
      {
        id = getIdFromDocbase(formatName, session);
        // A null id means no format matched, so nothing is cached and null is returned.
        if (!id.isNull())
        {
          this.m_knownIds.put(formatName, id);
          format = (IDfFormat)session.getObjectWithCaching(id, null, null, s_currencyCheckValue, true, true);
        }
      }
      else
      {
        format = (IDfFormat)session.getObjectWithCaching(id, null, null, s_currencyCheckValue, true, true);
      }
    }

    return format;
  }

  public IDfFormat getFormat(IDfId formatId, ISession session) throws DfException
  {
    // The name cache is bypassed here because the id is already known.
    IDfFormat format = (IDfFormat) session.getObjectWithCaching(formatId, null, null, s_currencyCheckValue, true, true);
    return format;
  }

  private IDfId getIdFromDocbase(String formatName, ISession session) throws DfException
  {
    // The 64 extra characters cover the fixed query text and closing quote, so the buffer usually
    // needs no growth.
    StringBuffer qualification = new StringBuffer(formatName.length() + 64);
    // Single quotes are doubled so the name stays inside the DQL string literal
    qualification.append("dm_format where name = '").append(formatName.replace("'", "''")).append('\'');

    // For a name a'b the qualification becomes dm_format where name = 'a''b'.
    IDfId id = session.getIdByQualification(qualification.toString());

    return id;
  }

  public void flush(String formatName)
  {
    // The next getFormat call for this name will query the docbase again.
    this.m_knownIds.remove(formatName);
  }

  public void flush()
  {
    this.m_knownIds.clear();
  }

  /**
   * Building the observer registers it and seeds s_currencyCheckValue before any instance can read
   * it.
   */
  static
  {
    new PreferencesObserver();
  }

  private static class PreferencesObserver
    implements IPreferencesObserver
  {
    public PreferencesObserver()
    {
      DfPreferences.getInstance().addObserver(this);
      // The direct call sets the value at once instead of waiting for the first preference change.
      update(DfPreferences.getInstance(), null);
    }

    public void update(TypedPreferences preferences, String preferenceName)
    {
      // The preference name is ignored, so any change recomputes the value; an interval of 30
      // becomes "30".
      int currencyCheckInterval = ((DfPreferences) preferences).getFormatCurrencyCheckInterval();

      FormatManager.s_currencyCheckValue = Integer.toString(currencyCheckInterval);
    }
  }
}
