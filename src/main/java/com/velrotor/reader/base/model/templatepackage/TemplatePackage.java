package com.velrotor.reader.base.model.templatepackage;

/**
 * A stored article template package of a customer's folder; path is storage-relative.
 */
public class TemplatePackage {
    private final String customer;
    private final String folderID;
    private final String hash;
    private final String path;

    public TemplatePackage(String customer, String folderID, String hash, String path) {
        this.customer = customer;
        this.folderID = folderID;
        this.hash = hash;
        this.path = path;
    }

    /** Storage-relative directory a customer's folder package is unpacked into. */
    public static String getDirectory(String customer, String folderID) {
        // Example: customer "c1" and folder "42" give "templates/c1/42". Values are inserted as
        // they are, so a "/" in one adds a directory level.
        return "templates/" + customer + "/" + folderID;
    }

    public String getCustomer() {
        return customer;
    }

    public String getFolderID() {
        return folderID;
    }

    public String getHash() {
        return hash;
    }

    public String getPath() {
        return path;
    }
}
