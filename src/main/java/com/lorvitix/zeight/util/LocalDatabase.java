/*
 * Reads rows from a bundled SQLite database. On first use, the data.db asset is copied into the
 * app's database folder, and later calls open that copy. queryBrands and queryHotItems each open
 * the database, read every row of one table into DataModel objects, and close the cursor and the
 * database before returning. Both return an empty list when the copy fails.
 */
package com.lorvitix.zeight.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorvitix.zeight.App;
import com.lorvitix.zeight.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LocalDatabase {
    /**
     * Reads the pinpai table in the order SQLite returns the rows. The title, image, content and
     * miaoshu columns go to the matching DataModel setters, with image going to setImg.
     */
    public static List<DataModel> queryBrands() {
        LocalDatabase db = new LocalDatabase();
        SQLiteDatabase sql;
        sql = db.openDatabase(App.getContext());
        // 数据库复制失败时没有数据
        if (sql == null) {
            return new ArrayList<>();
        }
        Cursor cursor = sql.rawQuery("select * from pinpai", null);

        List<DataModel> list = new ArrayList<>();
        // moveToFirst is false for an empty table, so the do-while body never runs and an empty
        // list is returned.
        if (cursor.moveToFirst()) {
            do {
                DataModel dataMolde = new DataModel();
                dataMolde.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataMolde.setImg(cursor.getString(cursor.getColumnIndex("image")));
                dataMolde.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataMolde.setMiaoshu(cursor.getString(cursor.getColumnIndex("miaoshu")));
                list.add(dataMolde);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sql.close();

        return list;
    }
    /**
     * Same steps as queryBrands, but against the xuanshou table.
     */
    public static List<DataModel> queryHotItems() {
        LocalDatabase db = new LocalDatabase();
        SQLiteDatabase sql;
        sql = db.openDatabase(App.getContext());
        // 数据库复制失败时没有数据
        if (sql == null) {
            return new ArrayList<>();
        }
        Cursor cursor = sql.rawQuery("select * from xuanshou", null);

        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataMolde = new DataModel();
                dataMolde.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataMolde.setImg(cursor.getString(cursor.getColumnIndex("image")));
                dataMolde.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataMolde.setMiaoshu(cursor.getString(cursor.getColumnIndex("miaoshu")));
                list.add(dataMolde);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sql.close();

        return list;
    }

    /**
     * Copies the asset only when the file is absent, so an existing copy is never replaced.
     * Returns null if the copy throws, and the partial copy is deleted.
     */
    public SQLiteDatabase openDatabase(Context context) {
        // Takes the folder from the path Android assigns to data.db, then rebuilds the full path
        // as that folder plus /data.db.
        String pathStr = context.getDatabasePath("data.db").getParent();
        String dbPath = pathStr + "/data.db";
        File file = new File(dbPath);
        // A file at this path counts as a finished copy; its contents are not checked.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File pathFile = new File(pathStr);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir also returns false when the folder already exists, so the failure log does not
        // stop the copy; only opening the streams below decides whether it goes ahead.
        boolean isMakrDir = pathFile.mkdir();
        if (isMakrDir) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }

        //得到资源
        AssetManager resource = context.getAssets();
        //得到数据库的输入流，用输出流写到应用的数据库目录；两个流出错时也会关闭
        try (InputStream is = resource.open("data.db");
             FileOutputStream fos = new FileOutputStream(file)) {
            Log.i("test", is + "");
            //创建byte数组  用于1KB写一次
            byte[] buffer = new byte[1024];
            int count = 0;
            //循环的写入
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            // 删掉复制了一半的文件，下次重新复制
            file.delete();
            return null;
        }
        //数据库已从assets复制到数据库目录，再执行一次这个方法就可以返回数据库了
        return openDatabase(context);

    }
}
