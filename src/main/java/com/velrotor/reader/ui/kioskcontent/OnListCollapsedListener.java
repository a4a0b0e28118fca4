/*
 * Callback receiving a list's name when that list is collapsed.
 */
package com.velrotor.reader.ui.kioskcontent;

public interface OnListCollapsedListener {

    void listCollapsed(String listName);
}
