/*
 * Declares a search source with a type code, name, description and home URL. Its capability checks
 * come in two kinds: some look up a string key, and others take a session manager.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.net.URL;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchSource {
    int SRC_TYPE_UNDEFINED = 0;
    int SRC_TYPE_DOCBASE = 1;
    int SRC_TYPE_EXTERNAL = 100;
    /**
     * SRC_TYPE_DEFAULT is 1, the same value as SRC_TYPE_DOCBASE, so a source at the default type
     * reads back as a docbase source.
     */
    int SRC_TYPE_DEFAULT = 1;
    /**
     * Capability keys passed to hasCapability, each a fixed string ending in _support.
     */
    String CAP_LOGICAL_OR_EXPR_SET = "logical_or_expr_set_support";
    String CAP_HIDDEN_OBJ = "hidden_obj_support";
    String CAP_ALL_VERSIONS = "all_versions_support";
    String CAP_DUPLICATE_REMOVAL = "duplicate_removal_support";
    String CAP_FTDQL = "ftdql_support";
    String CAP_TRY_FTDQL_FIRST = "try_ftdql_first_support";
    String CAP_LOGIN = "login_support";
    String CAP_USER_LOGIN = "user_login_support";
    String CAP_DEFAULT_LOGIN = "default_login_support";

    int getType();

    String getName();

    String getDescription();

    URL getHomeURL();

    boolean hasCapability(String capability);

    /**
     * Unlike hasCapability, these three checks take an IDfSessionManager argument.
     */
    boolean isFacetSupported(IDfSessionManager sessionManager);

    boolean isRangeAccessSupported(IDfSessionManager sessionManager);

    boolean areMetadataWildcardsSupported(IDfSessionManager sessionManager);
}
