// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an Activity that keeps the system density
// (AutoSize is not used, so the mark changes nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
