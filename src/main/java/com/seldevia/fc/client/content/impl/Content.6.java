package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.DfContentAttrException;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent
{
	/** dm_parked_retain_until のコンテンツ属性名です。 */
	private static final String PROPERTY_DM_PARKED_RETAIN_UNTIL = "dm_parked_retain_until"; 

	
	/**
	 * エンコードされたコンテンツ属性を返します。
	 * @return エンコードされたコンテンツ属性
	 * @see #setEncodedContentAttrs(String)
	 */
	public String getEncodedContentAttrs()
	{
		return m_encodedContentAttrs;
	}

	/**
	 * エンコードされたコンテンツ属性を設定します。
	 * @param encodedAttrs エンコードされたコンテンツ属性
	 * @see #getEncodedContentAttrs()
	 */
	public void setEncodedContentAttrs(String encodedAttrs)
	{
		m_encodedContentAttrs = encodedAttrs;
	}

	/**
	 * 退避コンテンツ情報を取得します。
	 * <p>
	 * 退避コンテンツへアクセスする際に必要なサーバ名、データトークン、リソースフォークトークンを含みます。
	 * </p>
	 *
	 * @return 退避コンテンツ情報。コンテンツが退避されていないか、サーバ種別が NONE の場合は NULL を返す。
	 * @throws DfException 属性の取得に失敗した場合
	 */
	public IParkedContentInfo getParkedContentInfo() throws DfException
	{
		IParkedContentInfo info = null;
		// The result is null unless the content is parked and its parked state maps to a server
		// type other than NONE.
		if(isContentParked() == true)
		{
			AcsServerType serverType = AcsServerType.getInstanceByStorageServerType(getParkedState());
			if(serverType != AcsServerType.NONE)
			{
				String parkingServerName = null;
				String parkedContentDataToken = null;
				String parkedContentResourceForkToken = null;

				// Names that are not recognized are only logged. When a token is absent, null is
				// passed for it to the factory. If a name appears more than once, the last
				// occurrence wins.
				final int size = getContentAttrNameCount();
				for(int i = 0; i < size; i++)
				{
					String contentAttrName = getContentAttrName(i);
					if("parking_server_name".equals(contentAttrName))
					{
						parkingServerName = getStringContentAttr(i);
					}
					else if("parked_content_data_token".equals(contentAttrName))
					{
						parkedContentDataToken = getStringContentAttr(i);
					}
					else if("parked_content_resource_fork_token".equals(contentAttrName))
					{
						parkedContentResourceForkToken = getStringContentAttr(i);
					}
					else
					{
						DfLogger.debug(
								this
								, "contentAttrName={0} is not recognized"
								, new String[] {String.valueOf(contentAttrName)}, null);
					}
				}
				// 退避コンテンツ情報インスタンスを生成する。
				info = StorageApiFactory.getInstance().newParkedContentInfo(
						serverType
						, parkingServerName
						, parkedContentDataToken
						, parkedContentResourceForkToken);
			}
		}
		return info;
	}

	/**
	 * コンテンツにカスタム属性を設定します。
	 * @param name カスタム属性名
	 * @param value カスタム属性値
	 * @throws DfContentAttrException 属性値が最大長を上回っていた場合
	 */
	public void setContentAttrValue(String name, String value) throws DfException
	{
		// Throws NullPointerException when value is null, since the length check comes before any
		// other test. A value exactly at the maximum length is accepted; only longer ones are
		// rejected.
		if (value.length() > getMaxContentAttrValueLength())
			throw DfContentAttrException.newContentAttrTooLongException(name, value);
		setStringContentAttribute(name, value);
	}

	/**
	 * 指定されたコンテンツ属性があれば削除します。
	 */
	private void removeInternalContentAttrIfItExists(String attrName) throws DfException
	{
		int attrIx = findContentAttr(attrName);
		if(attrIx >= 0)
		{
			// The five parallel content_attr lists share one index, so all of them must drop the
			// same entry. If any one is skipped, every later name is paired with the wrong value.
			remove("content_attr_name", attrIx);
			remove("content_attr_data_type", attrIx);
			remove("content_attr_value", attrIx);
			remove("content_attr_date_value", attrIx);
			remove("content_attr_num_value", attrIx);
		}
	}

	/**
	 * 未保存のリテンション日付が現在の「dm_parked_retain_until」より後であれば、
	 * {@link #setTimeContentAttribute(String, IDfTime)} で設定します。
	 * @throws DfException
	 */
	private void setDmParkedRetainUntil() throws DfException
	{
		// This value is already the later of the stored attribute and the unsaved field, so the
		// attribute is only written when the field holds a later date. The retention date can move
		// forward here but never back.
		IDfTime value = getUnsavedRetentionForServer();
		if(value != null)
		{
			IDfTime time = getDmParkedRetainUntil();
			// 未設定か、より後の日付の場合のみ更新する。
			if((time == null)
					|| (time.isNullDate() == true)
					|| (time.compareTo(value) < 0) == true)
			{
				setTimeContentAttribute(PROPERTY_DM_PARKED_RETAIN_UNTIL, value);
			}
		}
	}

	/**
	 * 「dm_parked_retain_until」のコンテンツ属性を取得します。
	 * @return 設定値。未設定または NULL 日付の場合は NULL
	 * @throws DfException
	 */
	private IDfTime getDmParkedRetainUntil() throws DfException
	{
		IDfTime time = null;
		int attrIx = findContentAttr(PROPERTY_DM_PARKED_RETAIN_UNTIL);
		if(attrIx >= 0)
		{
			time = getTimeContentAttr(attrIx);
			// Stored null dates are folded into null so that callers only have to handle a single
			// "unset" form.
			if(time.isNullDate() == true)
				time = null;
		}
		return time;
	}

	/**
	 * Getter of 「m_unSavedRetentionForServer」 <BR>
	 * and compare「dm_parked_retain_until」to return the later retention date
	 * @return latest m_unSavedRetentionForServer
	 */
	public IDfTime getUnsavedRetentionForServer() throws DfException
	{
		// A missing attribute and one holding a null date both come back as null, so either one
		// yields the unsaved field unchanged.
		IDfTime time = getDmParkedRetainUntil();
		if(time == null)
		{
			time = m_unSavedRetentionForServer;
		}
		else if(m_unSavedRetentionForServer == null)
		{
			// dm_parked_retain_until をそのまま返す
		}
		else if(time.compareTo(m_unSavedRetentionForServer) < 0)
		{
			time = m_unSavedRetentionForServer;
		}
		return time;
	}

	/**
	 * Setter of 「m_unSavedRetentionForServer」 <BR>
	 * NULL 日付は NULL として保持します。
	 */
	private void setUnsavedRetentionForServer(final IDfTime unSavedRetentionForServer) throws DfException
	{
		final IDfTime retainUntil;
		// Keeping a null date as null lets the callers rely on a plain null check alone, without
		// calling isNullDate again.
		if(unSavedRetentionForServer != null && unSavedRetentionForServer.isNullDate())
		{
			retainUntil = null;
		}
		else
		{
			retainUntil = unSavedRetentionForServer;
		}
		m_unSavedRetentionForServer = retainUntil;
	}

	/**
	 * other_file_size 属性の値を取得します。
	 * @return other_file_size 属性の値
	 */
	public long getOtherFileSize() throws DfException
	{
		return getLong("other_file_size");
	}

	/**
	 * 属性に登録されたハンドラがあれば返し、なければ親クラスのハンドラを返します。
	 */
	@Override
	protected IDfAttributeHandler getAttributeHandler(String attributeName)
	{
		// The entries in the static map take priority over the parent class's handler for the same
		// attribute name.
		IDfAttributeHandler handler = s_handlerMap.get(attributeName);
		if(handler != null)
			return handler;
		return super.getAttributeHandler(attributeName);
	}

	/** エンコードされたコンテンツ属性です。 */
	private String m_encodedContentAttrs;
	/** 保存時にサーバ側に渡すリテンション日付です。 */
	private IDfTime m_unSavedRetentionForServer;
	/** ファイル区切り文字です。 */
	private static final String FILE_SEPARATOR;
	/** D6 SP1 のバージョンです。 */
	private final static SoftwareVersion VERSION_D6_SP1;
	/** 属性名ごとの属性ハンドラです。 */
	private static Map<String, IDfAttributeHandler> s_handlerMap;
}
