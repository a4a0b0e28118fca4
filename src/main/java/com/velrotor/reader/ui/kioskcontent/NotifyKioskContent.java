/*
 * Callbacks telling kiosk content that its fragment was reset or selected.
 */
package com.velrotor.reader.ui.kioskcontent;

public interface NotifyKioskContent {

    void notifyKioskFragmentReset();

    void notifyKioskFragmentSelected();
}
