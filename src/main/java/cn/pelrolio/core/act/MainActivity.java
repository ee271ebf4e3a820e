/*
 * Hosts three tab fragments in one container, switched by three buttons, and asks for a second
 * back press before exiting. Each tab's fragment is created and added with a tag the first time it
 * is chosen; after that, a switch only hides all existing fragments and shows the chosen one. When
 * the activity is rebuilt, the fragments are looked up again by tag, so restored fragments are
 * reused and not added a second time.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelrolio.core.R;
import cn.pelrolio.core.fragmentact.M_MyFragment;
import cn.pelrolio.core.fragmentact.M_ServiceFragment;
import cn.pelrolio.core.fragmentact.MainFragment;
import cn.pelrolio.core.httputils.ToastUtil;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
   private Context context;
   private LinearLayout main_service,main_my,main_main;
   private MainFragment mainFragment;
   private  M_ServiceFragment m_serviceFragment;
   /**
    * exitTime holds the time of the last prompting back press; starting at 0 means the first press
    * always prompts.
    */
   private  M_MyFragment m_myFragment;private long exitTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        main_main = findViewById(R.id.main_main);
        main_service = findViewById(R.id.main_service);
        main_my = findViewById(R.id.main_my);
        main_main.setOnClickListener(this);
        main_service.setOnClickListener(this);
        main_my.setOnClickListener(this);
    }

    private void initdata() {
        //重建时取回系统恢复的页面，不再重复添加
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each lookup returns null for a tab that has not been opened yet, and the tab is then
        // created on its first click.
        mainFragment = (MainFragment) fragmentManager.findFragmentByTag("main");
        m_serviceFragment = (M_ServiceFragment) fragmentManager.findFragmentByTag("service");
        m_myFragment = (M_MyFragment) fragmentManager.findFragmentByTag("my");
        initMainFragment();
    }

    /**
     * The order is add if new, hide all, then show. Hiding before showing means the chosen tab
     * ends up visible even though hideFragment also hides it.
     */
    private void initMainFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mainFragment==null){
            mainFragment =new MainFragment();
            fragmentTransaction.add(R.id.appmain_frame,mainFragment,"main");
        }
        hideFragment( fragmentTransaction);
        fragmentTransaction.show( mainFragment);
        fragmentTransaction.commit();
    }
    private void initM_ServiceFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (m_serviceFragment==null){
            m_serviceFragment =new M_ServiceFragment();
            fragmentTransaction.add(R.id.appmain_frame,m_serviceFragment,"service");
        }
        hideFragment( fragmentTransaction);
        fragmentTransaction.show( m_serviceFragment);
        fragmentTransaction.commit();
    }
    private void initM_MyFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (m_myFragment==null){
            m_myFragment =new M_MyFragment();
            fragmentTransaction.add(R.id.appmain_frame,m_myFragment,"my");
        }
        hideFragment( fragmentTransaction);
        fragmentTransaction.show( m_myFragment);
        fragmentTransaction.commit();
    }
    /**
     * Only fragments that exist are hidden, since tabs not yet opened are still null.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {

        if (mainFragment!=null){
            fragmentTransaction.hide(mainFragment);
        }
        if (m_serviceFragment!=null){
            fragmentTransaction.hide(m_serviceFragment);
        }
        if (m_myFragment!=null){
            fragmentTransaction.hide(m_myFragment);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.main_main:
                initMainFragment();
                break;
            case R.id.main_service:
                initM_ServiceFragment();
                break;
            case R.id.main_my:
                initM_MyFragment();
                break;
            default:break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit() and the superclass handler is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 2000 ms close the app. For example, a press at time T prompts and
     * stores T; a press at T+1500 finishes and ends the process, while a press at T+3000 prompts
     * again and stores the new time.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showto("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }
    private void showto(String msg) {
        ToastUtil.showShortToast(context,msg);
    }
}
