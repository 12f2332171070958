package com.dorsabex.kamusdaerahsulsel;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the splash layout, copies the bundled database, then opens MainActivity after 3 seconds.
 */
public class Splash extends Activity 
{
	
	private String database = "kamus.db";
	
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		
		// The copy runs in the background, and the 3 second timer below starts independently
		// without waiting for it.
		new prepareDatabase().execute();
		
		
		
		Handler h = new Handler();  
        
        // run a thread after 3 seconds to start the home screen  
        h.postDelayed(new Thread()  
        {  
            public void run()  
            {  
                /* create the intent to start another activity */  
                Intent mainMenu = new Intent(Splash.this, MainActivity.class);  
                    
                /* start the activity */  
                Splash.this.startActivity(mainMenu);  
                    
                /* make sure we close the splash screen so the user won't come back when it presses back key */  
                Splash.this.finish();  
                // Called after finish() so that the fade animations apply to this transition.
                overridePendingTransition(R.layout.fadein,R.layout.fadeout);  
            }
        }, 3000);
	}
	
	class prepareDatabase extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void...params)
		{
			String dir = "/data/data/com.dorsabex.kamusdaerahsulsel/databases/";
			String myPath = dir + database;
			File makedir = new File(dir);
			makedir.mkdir();
			File checkdb = new File(myPath);
			boolean exists = checkdb.exists();
			// Copy only when the file is absent, so an existing database is never overwritten.
			if (!exists)
			{
				
				int newVersion = 1;
				try (InputStream myInput = getApplicationContext().getAssets().open(database);
						OutputStream myOutput = new FileOutputStream(myPath))
				{
					
					byte[] buffer = new byte[1024];
					int length;
					// Copies in 1 KB chunks; the loop ends when read returns -1 at end of the
					// asset.
					while ((length = myInput.read(buffer))>0){
						myOutput.write(buffer, 0, length);
					}
					
					try
					{
						// Opened read-write, which setVersion needs in order to store version 1
						// in the file.
						SQLiteDatabase checkdatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
						checkdatabase.setVersion(newVersion);
						checkdatabase.close();
					}
					catch (SQLiteException e)
					{
						e.printStackTrace();
					}
				} catch (IOException e)
				{
					e.printStackTrace();
					// A partial copy would be taken for the database on later launches.
					checkdb.delete();
				}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			Handler h = new Handler();  
	        
	        h.postDelayed(new Runnable()  
	        {  
	            public void run()  
	            {
	            } 
	        }, 1000);
			
		}
	}
}
