/*
 * Keeps in-memory lists of file center folders and files and looks them up by id or by parent,
 * with id 0 standing for a root that is built on each request rather than stored. It also builds
 * file download URLs from the user's token and remembers the last opened folder in static fields
 * shared by all instances.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.entities.Folder;
import com.zenvonor.mobile.entities.User;

import java.util.ArrayList;
import java.util.Collection;

public class FileCenterManager {
    private static int mLastFolder;
    private static String mLastFolderName;

    private final ArrayList<Folder> mFolderList = new ArrayList<>();
    private final ArrayList<File> mFileList = new ArrayList<>();

    /**
     * Id 0 returns a new root folder that cannot contain items; other ids are found by a linear
     * scan, first match wins, and null means not found.
     */
    public Folder getFolder(int folderId) {
        if (folderId == 0) {
            Folder folder = new Folder();
            folder.setId(0);
            folder.setName("Projects");
            folder.setCanContainItems(false);
            return folder;
        }
        for (Folder folder : mFolderList) {
            if (folder.getId() == folderId) {
                return folder;
            }
        }
        return null;
    }

    /**
     * Same lookup for files: id 0 gives a new root file, otherwise the first match or null.
     */
    public File getFile(int fileId) {
        if (fileId == 0) {
            File file = new File();
            file.setId(0);
            file.setName("Projects");
            return file;
        }
        for (File file : mFileList) {
            if (file.getId() == fileId) {
                return file;
            }
        }
        return null;
    }

    /**
     * Children of the root are those with parent id 0; always returns a new list, empty when
     * nothing matches.
     */
    public ArrayList<Folder> getFolderChildren(int parentId) {
        final ArrayList<Folder> result = new ArrayList<>();
        for (Folder folder : mFolderList) {
            if (folder.getParentId() == parentId) {
                result.add(folder);
            }
        }
        return result;
    }

    public ArrayList<File> getFileList() {
        return mFileList;
    }

    /**
     * Refills the existing final list, so references obtained from getFileList stay valid and see
     * the new contents.
     */
    public void setFileList(Collection<File> fileList) {
        mFileList.clear();
        mFileList.addAll(fileList);
    }

    public ArrayList<Folder> getFolderList() {
        return mFolderList;
    }

    public void setFolderList(Collection<Folder> folderList) {
        mFolderList.clear();
        mFolderList.addAll(folderList);
    }

    /**
     * Appends the current user token and the file id as query parameters, so the URL depends on
     * the logged-in session.
     */
    public static String getURLFile(int id) {
        return "https://www.mobileportal.example/app/m.dll/" + "MApp_GetPCFile?ST=" +
                User.getToken() + "&F=" + id;
    }

    public ArrayList<Integer> getFileIdList(ArrayList<File> fileList) {
        ArrayList<Integer> result = new ArrayList<>();
        for (File file : fileList) {
            result.add(file.getId());
        }
        return result;
    }

    /**
     * This instance method writes the static field, so the value is visible through the static
     * getLastFolder from anywhere.
     */
    public void setLastFolder(int folderId) {
        FileCenterManager.mLastFolder = folderId;
    }

    public static int getLastFolder() {
        return FileCenterManager.mLastFolder;
    }

    public static void setLastFolderName(String folderName) {
        FileCenterManager.mLastFolderName = folderName;
    }

    public static String getLastFolderName() {
        return FileCenterManager.mLastFolderName;
    }
}
