/*
 * Holds static state for editing a proof: the proof being edited with its index, and the project
 * that new proofs belong to. setProofToEdit starts an edit and clear ends it.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.Proof;

public class ProofManager {

    private static int sEditingIndex = -1;
    private static Proof sProofToEdit;
    private static Project currentProject;

    public static int getsEditingIndex() {
        return sEditingIndex;
    }

    public static void setsEditingIndex(int sEditingIndex) {
        ProofManager.sEditingIndex = sEditingIndex;
    }

    public static Proof getsProofToEdit() {
        return sProofToEdit;
    }

    public static void setsProofToEdit(Proof mProofToEdit) {
        ProofManager.sProofToEdit = mProofToEdit;
    }

    public static void setProofToEdit(final Proof proofToEdit, final int editingIndex) {
        ProofManager.setsProofToEdit(proofToEdit);
        ProofManager.setsEditingIndex(editingIndex);
    }

    public static boolean isEditing() {
        // Both parts must be set; an index of -1 or a null proof means no edit is in progress.
        return sEditingIndex != -1 && sProofToEdit != null;
    }

    public static void clear() {
    	ProofManager.setsEditingIndex(-1);
		ProofManager.setsProofToEdit(null);
	}

	public static Project getCurrentProject() {
		return ProofManager.currentProject;
	}

	public static void setCurrentProject(Project currentProject) {
		ProofManager.currentProject = currentProject;
	}

	public static Proof createNewProof() {
		// The new proof takes whatever project was last set, which is null if setCurrentProject
		// was never called.
		return new Proof(ProofManager.getCurrentProject());
    }

}
