/*
 * Makes a prebuilt SQLite file from the app's assets available under the name androiddb and reads
 * table main from it. database() copies the asset when the file cannot be opened; after that each
 * read runs between open() and close(). count() gives the row total, and Display returns one cell
 * by row position and column index.
 */
package fentevo.hijab.saeidmohammad;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class databse extends SQLiteOpenHelper{
	public SQLiteDatabase mydb;
	/**
	 * The file path is this package's databases directory, as the context names it on every host,
	 * and is shared by open, checkdb and copydatabase.
	 */
	public final String path;
	public final String Name="androiddb";
	private final Context mycontext;
  
	public databse(Context context) {
		super(context,"androiddb", null, 1);
		this.mycontext=context;
		this.path=context.getDatabasePath(Name).getParent()+"/";
	}
	@Override
	public void onCreate(SQLiteDatabase db) {}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	public void database(){
		boolean exists=checkdb();
		// getReadableDatabase lets the helper create the file and its databases folder first, so
		// the stream below has a directory to write into, and the copy then overwrites that empty
		// file; if copying fails, the partial file is deleted and the error rethrown unchecked.
		if(!exists){this.getReadableDatabase();
		try {copydatabase();}
		catch (IOException e) {mycontext.deleteDatabase(Name); throw new RuntimeException(e);}
		}	}
	public void open(){
		 mydb=SQLiteDatabase.openDatabase(path+Name, null, SQLiteDatabase.OPEN_READWRITE);
	}
	@Override
	public void close(){
		mydb.close();
		super.close();
	}
	public boolean checkdb(){
		SQLiteDatabase checkDB=null;
		try{checkDB=SQLiteDatabase.openDatabase(path+Name, null, SQLiteDatabase.OPEN_READONLY);}
		catch(SQLException e){}
		if(checkDB!=null)checkDB.close();
		return checkDB!=null?true:false;
	}
	public void copydatabase() throws IOException{
		OutputStream myoutput=new FileOutputStream(path+Name);
        byte[] mybyte=new byte[1024];
        int length;
        InputStream myinput=mycontext.getAssets().open(Name);
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        while((length=myinput.read(mybyte))>0){
        	myoutput.write(mybyte, 0, length);
        	}
        myinput.close();
        myoutput.flush();
        myoutput.close();
    } 
	public Integer count(){
		Cursor cu=mydb.query("main", null, null,null, null,null, null);
		int count=cu.getCount();
		cu.close();
		return count;
	}
	/**
	 * row is a position in the order the query returns the rows.
	 */
	public String Display(int row,int column){
	          // The limit "row,1" skips row rows and returns one, so row must be below count();
	          // column is a 0-based index into the table's columns.
	          Cursor cu=mydb.query("main", null, null,null, null,null, null, row+",1");
			 cu.moveToFirst();
			 String name=cu.getString(column);
			 cu.close();
			 return name;
		}
}
