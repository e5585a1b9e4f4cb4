/*
 * Content provider backed by a private SQLite file that holds two word tables with the same
 * columns. A static UriMatcher maps the path words to one code and newwords to another. insert
 * writes to either table, while query and delete act only on tb_words and return null or 0 for any
 * other URI. The database is opened once in onCreate, and every other method relies on that field.
 * update changes nothing and getType gives no MIME type.
 */
package com.sollaro.kuaisheng_drivers.publics.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class MyProvider extends ContentProvider {

    //提供方应用的唯一标志
    public static final String AUTHORITY = "com.sollaro.apaotui_driver.publics.provider.MyProvider";

    //正数返回代码，给每个URI一个标识，UriMatcher使用这个标识判断匹配哪个URI
    //words表的URI标识
    private static final int WORDS = 1;
    //newwords的URI标识
    private static final int NEWWORDS = 2;

    /**
     * Table behind the words code; the newwords table name is written out literally in insert.
     */
    private final String TABLE_NAME = "tb_words";
    /**
     * Stays null until onCreate runs.
     */
    private SQLiteDatabase db = null;

    private static UriMatcher uriMatcher;
    //match()返回已添加URI的代码，不匹配时返回NO_MATCH
    static {
        // Any URI not added below makes match return NO_MATCH, which falls into each switch's
        // default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI(AUTHORITY, "words", WORDS);
        uriMatcher.addURI(AUTHORITY, "newwords", NEWWORDS);
    }

    public MyProvider() {
    }

    @Override
    public boolean onCreate() {
        //启动ContentProvider时，顺带创建、打开数据库
        db = getContext().openOrCreateDatabase("test.db3", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets onCreate run against an existing file without error; both tables
        // share the columns _id, word and detall.
        db.execSQL("create table IF NOT EXISTS tb_words (_id integer primary key autoincrement,word "
                + "text," + "detall text);");
        db.execSQL("create table IF NOT EXISTS tb_newwords (_id integer primary key autoincrement,word "
                + "text," + "detall text);");
        // Returning true tells the platform the provider loaded.
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        //根据uri删除指定的内容
        Log.d("c1","uri="+uri);
        Log.d("c1","selection="+selection);
        Log.d("c1","selectionArgs="+selectionArgs);
        // Stays 0 for an unmatched URI, so the caller sees no rows deleted.
        int num = 0;
        switch (uriMatcher.match(uri)) {
            case WORDS:
                num = db.delete(TABLE_NAME, selection, selectionArgs);
                // Observers are notified only when at least one row was removed.
                if (num > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
            default:
                break;
        }
        return num;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // String.valueOf turns a missing key into the text null; these two values feed only the
        // log line.
        String word = String.valueOf(contentValues.get("word"));
        String detall = String.valueOf(contentValues.get("detall"));
        Log.d("c1", "uri:" + uri + ";word=" + word + ";detall" + detall +":uriMatcher.match(uri)="+uriMatcher.match(uri));
        Uri newUri = null;
        switch (uriMatcher.match(uri)) {
            case WORDS:
                //插入一条完整记录
                long rowId = db.insert(TABLE_NAME, null, contentValues);
                Log.d("c1","rowId:"+rowId);
                if (rowId > 0) {
                    //如果插入成功返回uri
                    newUri = ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY +
                            "/words"), rowId);
                    getContext().getContentResolver().notifyChange(newUri,null);
                    return newUri;
                }
                break;
            case NEWWORDS:
                // Same path for tb_newwords, with the returned URI ending in /newwords/ followed
                // by the id.
                long rowd = db.insert("tb_newwords", null, contentValues);
                if(rowd > 0){
                    newUri = ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY +
                            "/newwords"), rowd);
                    getContext().getContentResolver().notifyChange(newUri,null);
                    return newUri;
                }
                break;
            default:
                break;
        }
        // Reached when an insert fails or the URI is unmatched.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] culumns, String selection, String[] selectionArgs, String orderBy) {
        //只查询words表
        Cursor c = null;
        Log.d("c1","projection="+culumns);
        Log.d("c1","selection="+selection);
        Log.d("c1","selectionArgs="+selectionArgs);
        Log.d("c1","sortOrder="+orderBy);
        switch (uriMatcher.match(uri)) {
            case WORDS:
                // No grouping or having clause; orderBy is passed straight through as the sort
                // order.
                c = db.query(TABLE_NAME, culumns, selection, selectionArgs, null, null, orderBy);
                break;
            default:
                break;
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        // Always reports 0 rows changed and touches no table.
        return 0;
    }
}
