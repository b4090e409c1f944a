// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks a screen that is not rescaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
