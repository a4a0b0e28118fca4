/*
 * A kiosk page that gives access to its issue and can refresh its article teasers and its RSS
 * teasers.
 */
package com.velrotor.reader.ui.kioskcontent;

import com.velrotor.reader.base.model.ProvisionalKt;

public interface IKioskContentFragment extends KioskFragment {

    ProvisionalKt.ProvisionalItem getProvisional();

    void updateArticleTeasers();

    void updateRssTeasers();
}
