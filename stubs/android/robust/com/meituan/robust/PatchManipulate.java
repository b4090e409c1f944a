// Stand-in for Meituan Robust hot-fix (com.meituan.robust): the app's side of finding patches.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {

    /** The patches that may be loaded. */
    protected abstract List<Patch> fetchPatchList(Context context);

    /** Checks a patch and copies it to its temp path; true when it may be loaded. */
    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
