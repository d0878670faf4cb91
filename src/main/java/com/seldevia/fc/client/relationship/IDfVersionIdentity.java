package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.IDfId;

/**
 * Names one version of a version tree: the chronicle id and a version label.
 */
public interface IDfVersionIdentity extends IDfObjectIdentity
{
    IDfId getChronicleId();

    /**
     * Together with the chronicle id, picks which version the identity stands for.
     */
    String getVersionLabel();

    void setVersionLabel(String versionLabel);
}
