/*
 * Declares a workflow process definition as a sys object. Activities and links are added and
 * removed by name, then read back by index against their counts. The definition as a whole is
 * validated, installed, uninstalled or invalidated. Choose-name, choose-by and choose-for lists
 * each have a count, an index getter and an index setter. Package schemas are set per package name
 * by URI or id, and performers are appended as a rule with from and to values.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A process (workflow) definition: its activities and the links between them.
 */
public interface IDfProcess extends IDfSysObject
{
    void validate() throws DfException;

    void validateEx(boolean checkActivity) throws DfException;

    void validateProcessAndActivities() throws DfException;

    void invalidate() throws DfException;

    void install(boolean installActivity, boolean resume) throws DfException;

    void uninstall() throws DfException;

    /**
     * An activity is added with a name, definition id, type and priority; the index getters below
     * read these back, and getActivityTypeByName and getActivityIdByName look up two of them by
     * name.
     */
    void addActivity(String actName, IDfId actId, String actType, int actPriority) throws DfException;

    void removeActivity(String actName) throws DfException;

    /**
     * A link joins a source activity and port to a destination activity and port; removeLink takes
     * the link name, and the link getters take an index.
     */
    void addLink(String linkName, String linkSrcActivity, String linkSrcPortName, String linkDestActivity, String linkDstPortName) throws DfException;

    void removeLink(String linkName) throws DfException;

    boolean isPrivate() throws DfException;

    void setPrivate(boolean isPrivate) throws DfException;

    int getDefinitionState() throws DfException;

    int getActivityCount() throws DfException;

    String getActivityName(int actIndex) throws DfException;

    int getActivityPriority(int actIndex) throws DfException;

    int getActivityType(int actIndex) throws DfException;

    IDfId getActivityDefId(int actIndex) throws DfException;

    String getLinkName(int linkIndex) throws DfException;

    int getProcessLinkCount() throws DfException;

    String getLinkSrcActivity(int linkIndex) throws DfException;

    String getLinkSrcPort(int linkIndex) throws DfException;

    String getLinkDestActivity(int linkIndex) throws DfException;

    String getLinkDestPort(int linkIndex) throws DfException;

    IDfId getPerformerAliasId() throws DfException;

    void setPerformerAliasId(IDfId aliasId) throws DfException;

    int getActChooseNameCount() throws DfException;

    String getActChooseName(int index) throws DfException;

    void setActChooseName(int index, String name) throws DfException;

    int getActChooseByCount() throws DfException;

    String getActChooseBy(int index) throws DfException;

    void setActChooseBy(int index, String name) throws DfException;

    int getActChooseForCount() throws DfException;

    String getActChooseFor(int index) throws DfException;

    void setActChooseFor(int index, String name) throws DfException;

    int getPackageControl() throws DfException;

    void setPackageControl(int packageControl) throws DfException;

    /**
     * URI and id are two ways to tie a schema to a package, and removePackageSchemaAssociation
     * needs only the package name.
     */
    void setPackageSchemaUri(String packageName, String schemaUri) throws DfException;

    void setPackageSchemaId(String packageName, IDfId schemaId) throws DfException;

    void removePackageSchemaAssociation(String packageName) throws DfException;

    String getPackageSchemaUri(String packageName) throws DfException;

    IDfId getPackageSchemaId(String packageName) throws DfException;

    /**
     * Performers have a count and an index remover, but no getter for single entries.
     */
    void appendActPerformer(int actPerfRule, String actPerfFrom, String actPerfTo) throws DfException;

    int getActPerformerCount() throws DfException;

    void removeActPerformer(int index) throws DfException;

    int getActivityTypeByName(String actName) throws DfException;

    IDfId getActivityIdByName(String actName) throws DfException;

    IDfList getStartActivities(String initiateAct) throws DfException;
}
