/*
 * Keeps the state of one artwork editing flow in static fields that every caller shares, so there
 * is no instance to pass around. Editing is marked by a pair: the artwork and its index, which
 * setArtworkToEdit sets together and clear resets together. isEditing needs both parts, so setting
 * only one of them does not count. createNewArtwork binds the new artwork to whatever project was
 * last set, or null if none was.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.entities.Project;

/**
 * Static holder for the state of the Artwork flow: the current project and
 * the artwork being edited, if any.
 */
public class ArtworkManager {

    /**
     * -1 means no index is selected; isEditing and clear both rely on this value, so a real index
     * must be 0 or greater.
     */
    private static int sEditingIndex = -1;
    private static Artwork sArtworkToEdit;
    private static Project currentProject;

    public static int getsEditingIndex() {
        return sEditingIndex;
    }

    public static void setsEditingIndex(int sEditingIndex) {
        ArtworkManager.sEditingIndex = sEditingIndex;
    }

    public static Artwork getsArtworkToEdit() {
        return sArtworkToEdit;
    }

    public static void setsArtworkToEdit(Artwork sArtworkToEdit) {
        ArtworkManager.sArtworkToEdit = sArtworkToEdit;
    }

    /**
     * Sets both halves of the editing state together, so isEditing becomes true at once when the
     * artwork is non-null and the index is not -1.
     */
    public static void setArtworkToEdit(Artwork artwork, int index){
        setsArtworkToEdit(artwork);
        setsEditingIndex(index);
    }

    /**
     * Index 0 counts as editing; only the -1 value or a null artwork means no edit is in progress.
     */
    public static boolean isEditing(){
        return sEditingIndex != -1 && sArtworkToEdit != null;
    }

    public static void clear(){
        setsEditingIndex(-1);
        setsArtworkToEdit(null);
    }

    public static Project getCurrentProject() {
        return currentProject;
    }

    public static void setCurrentProject(Project currentProject) {
        ArtworkManager.currentProject = currentProject;
    }

    /**
     * The project is read at call time, so the order matters: setCurrentProject must run first or
     * the artwork gets a null project.
     */
    public static Artwork createNewArtwork() {
        return new Artwork(getCurrentProject());
    }
}
