// Stand-in for WCDB (com.tencent.wcdb): hands an Android SQLite cursor on as a WCDB Cursor.
package com.tencent.wcdb;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
