/*
 * Locates and moves the per-user local database file. The path combines the app's databases
 * directory with the stored user id, and the helpers check that file, copy a template over it, zip
 * it, or find a file in an unzipped folder. It also fills #name# placeholders in SQL from a Bundle
 * for DBExeSeqHelp and classifies an event's start and end against the current time. The user id
 * is read from preferences on every path lookup, so switching users changes the file used next.
 */
package com.syletro.huobao.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.model.EventState;
import com.syletro.huobao.util.compress.Compress;
import com.syletro.huobao.util.compress.Decompress;
import com.syletro.lib_base.util.TimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbUtil {
	
	private static String DB_NAME = "huobao_db";
    /**
     * Computed once when the class loads, so AccupassApplication's context must be available
     * before DbUtil is first used.
     */
    private static String DB_PATH = "/data/data/" +
            AccupassApplication.getContext().getPackageName() + "/databases/" ;
	public final static String TAG = "DbUtil";

    /**
     * Gets the db file path.
     * @return String
     */
    public static String GetDbFilePath(){
        SharedPreferences prefs = AccupassApplication.getContext().getSharedPreferences(
                "HUOBAONET", Context.MODE_PRIVATE);
        
        // With no stored user id, the file is "default_huobao_db"; for example, id 42 gives
        // ".../databases/42_huobao_db".
        String userName = prefs.getString("preferences_accupass_user_id", "default");
        return DB_PATH + userName  + "_" + DB_NAME ;
    }
    
    /**
     * Check if the database already exists.
     * @return true if it exists, false if it doesn't
     */
    public static boolean checkDbExists(){
    	// Any exception while checking is logged and reported as not existing.
    	try {
    		String dbpath = GetDbFilePath();
    		File dbFile = new File(dbpath);
    		return dbFile.exists();
        } catch(Exception ex) {
        	Log.e("Huobaonet", "DatabaseHelper.checkDbExists()- : ex "
                    + String.valueOf(ex.getClass())
                    + ", " + ex.getMessage());
        }
        return false;
    }

    /**
     * 拷贝模板至指定用户数据库目录。
     * @param tempFile
     * @throws IOException 
     */
    public static void copyTempleToDataBase(String tempFile) throws IOException
    {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
	        myInput = new FileInputStream(tempFile);
	        // mkdir creates only the last directory level. The copy then overwrites whatever file
	        // the current user already has.
	        File dir=new File(DB_PATH);
	        if(!dir.exists()){
	        	dir.mkdir();
	        }
	        
	        String outFileName = GetDbFilePath();
	
	        myOutput = new FileOutputStream(outFileName);
	
	        //transfer bytes from the inputfile to the outputfile
	        byte[] buffer = new byte[1024];
	        int length;
	        while ((length = myInput.read(buffer)) > 0){
	            myOutput.write(buffer, 0, length);
	        }
	
	        //Close the streams
	        myOutput.flush();
	        myOutput.close();
	        myInput.close();
        } catch (IOException e) {
            // Any IOException inside the copy becomes an unchecked Error, so callers that catch
            // IOException will not see it.
            throw new Error("Error copying database");
        } finally {
            // The streams may already be closed above. Closing them again here also covers the
            // path where the copy failed partway.
            try {
                if (myOutput != null) myOutput.close();
            } catch (IOException ignored) {
            }
            try {
                if (myInput != null) myInput.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * TryParserDateStr never returns null: a date it cannot read counts as the current time. Exactly
     * at start or end counts as now, and end is tested first.
     */
    public static EventState getState(String start, String end) {
        // For example, with start 10:00 and end 12:00, the state is now at 11:00, previous at
        // 12:00:01, and future at 09:59.
        long nowTime = System.currentTimeMillis();
        long startTime = TimeUtil.TryParserDateStr(start).getTime();
        long endTime = TimeUtil.TryParserDateStr(end).getTime();
        if (nowTime > endTime) return EventState.previous;
        else if (startTime > nowTime) return EventState.future;
        else return EventState.now;
    }
    
    public static String ResolveSql(String sql, String params, Bundle dataCollection){
    	if(params!=null&&params.length()>0){
            String[] arrParams=params.split(",");
            for(String p:arrParams)
            {
	        	// For each name in params, every #name# becomes the Bundle's value as a quoted SQL
	        	// literal, with single quotes doubled and line breaks turned into spaces; user
	        	// "O'Neil" turns #user# into 'O''Neil'. A name missing from the Bundle gives the
	        	// literal 'null', and placeholders not named in params stay in the text.
	        	sql=sql.replace("#"+p+"#",
	        		"'"+String.valueOf(dataCollection.getString(p))
	        				.replace("'", "''")
	        				.replace('\n',' ')
	        				.replace('\r',' ')
	        				+"'"
	        	);
	        }
        }
        return sql;
    }
    
    public static boolean CompressLocalDb(){
    	try{
	    	// The archive sits beside the database with ".zip" appended, and any failure returns
	    	// false.
	    	String archiveName = GetDbFilePath() + ".zip";
	    	String[] filesList = new String[1];
	    	filesList[0] = GetDbFilePath();
	    	Compress c = new Compress(filesList, archiveName);
	    	c.zip();
	    	return true;
    	} catch (Exception ex) {
    		return false;
    	}
    }
    
    public static String DecompressLocalDb(String sourceZip, String targetFolder){
    	try{
	    	Decompress d = new Decompress(sourceZip, targetFolder);
	        d.unzip();
        	File fp = new File(targetFolder);
        	// The result is the first file in targetFolder whose name ends with "data". listFiles
        	// guarantees no order, so with several matches any of them may be returned; no match,
        	// or any exception, gives null.
        	File[] files = fp.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					return filename.endsWith("data");
				}
			});
        	if(files.length==0) 
        		return null;
        	else
        		return files[0].getAbsolutePath();
    	} catch (Exception ex) {
    		return null;
    	}
    }
}
