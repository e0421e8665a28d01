package com.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toolbar;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.unionapp.zlsb.R;

/**
 * Base of the app's screens: the loading dialog, log, toasts, calls to the app's server, starting
 * another screen and the toolbar.
 */
public class BaseActivity extends Activity {
    private static final OkHttpClient client=new OkHttpClient();
    public Activity context;
    private ProgressDialog loadDialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
    }

    /**
     * Shows the loading dialog. stopLoad may be called from any thread, since Dialog.dismiss hands
     * itself to the main thread.
     */
    public void startLoad(int type){
        if(loadDialog==null){
            loadDialog=new ProgressDialog(this);
        }
        loadDialog.show();
    }

    public void stopLoad(){
        if(loadDialog!=null){
            loadDialog.dismiss();
        }
    }

    public void Log(String msg){
        android.util.Log.d(getClass().getSimpleName(),msg);
    }

    /** Shows a toast on the main thread, so OkHttp's callbacks may call it. */
    public void Toast(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(context,msg,android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A call for a path on the app's server. The server's address is the "server" system property,
     * this machine by default.
     */
    public Call getHttpCall(String url){
        return client.newCall(new Request.Builder().url(System.getProperty("server","http://localhost:8080/")+url).build());
    }

    public void StartActivity(Class<?> cls,Bundle bundle){
        Intent intent=new Intent(this,cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void initToolBar(Toolbar toolbar){
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.app_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
