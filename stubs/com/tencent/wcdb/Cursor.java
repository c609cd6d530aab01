// Stand-in for WCDB (com.tencent.wcdb): its Cursor is the Android Cursor; rows come from Android's SQLite.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
