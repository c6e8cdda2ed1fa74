/*
 * Hosts the Unity player and exposes public methods that route results out of the Unity scene:
 * login data and battle results are forwarded to other activities and broadcast, saved images are
 * handed to the media scanner, and data from Constant is pushed into Unity. onCreate must run
 * first, since it builds the progress dialog and starts the group permission request whose answer
 * comes back in onRequestPermissionsResult. Location updates are stopped on every resume and on
 * destroy. The resPoolId field is shared between WarEnd and toSendReceiverMsg, which only
 * broadcasts while it holds a value other than -1.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.widget.Toast

import com.baidu.mapapi.model.LatLng
import com.mr.lbs.CeShiActivity
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.utils.LocationUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.PermissionUtil
import com.mr.lbs.utils.ToastUtils
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity

import java.io.File
import java.io.FileNotFoundException

class UnityActivity : UnityPlayerActivity() {
    private var myLocation: LatLng? = null

    internal var mActivity: Activity? = null
    internal var mContext:Context? = null
    lateinit var pd: ProgressDialog
    /**
     * Holds -1 when no battle result is waiting to be broadcast; WarEnd sets it and
     * toSendReceiverMsg puts it back to -1 after sending.
     */
    var resPoolId: Long=-1

    companion object {
        var mineInfo1: String? = null
        private val TAG = "UnityActivity"

        /**
         * Static variant only logs the call; the instance method of the same name does the
         * navigation.
         */
        fun LoginMainActivity(loginJson: String) {
            LogUtils.i("mtg", "静态LoginMainActivity->")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both references point at this activity once onCreate has run and stay null before it.
        mActivity=this@UnityActivity
        mContext=this@UnityActivity
        requestGroupPermisson()
        // pd is lateinit, so showProgressDialog or hideProgressDialog called before this line
        // throws UninitializedPropertyAccessException.
        pd = ProgressDialog(this@UnityActivity)
        LogUtils.i("mtt", "UnityActivity:onCreate:" + this)
    }

    /**
     * Passes the login JSON to CeShiActivity under the "loginJson" extra, with
     * FLAG_ACTIVITY_CLEAR_TOP, and then finishes this activity.
     */
    fun LoginMainActivity(loginJson: String) {
        val intent = Intent(this@UnityActivity, CeShiActivity::class.java)
        LogUtils.i("mtg", " LoginMainActivity：" + loginJson + " " + intent)
        intent.putExtra("loginJson", loginJson)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()


    }
   fun files(path:String){
       var  file  = File(path)
       try {
           MediaStore.Images.Media.insertImage(contentResolver,file.getAbsolutePath(),file.name,null);
       } catch ( e:FileNotFoundException) {
           e.printStackTrace();
       }
       sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)))
   }
    fun WarEnd(warJson: String, resPoolId: Long) {
        val id = Process.myPid()
        val intent1 = Intent(this@UnityActivity, MainActivity::class.java)
        // The field has to be stored before toSendReceiverMsg runs, because that method reads
        // resPoolId and does nothing while it is -1.
        this.resPoolId =resPoolId
        LogUtils.i("mtg", "WarEnd：" + warJson.toString() + " resPoolId：" + resPoolId + " " + intent1)
        intent1.putExtra("warJson", warJson)
        intent1.putExtra("resId", resPoolId)
        // The process id travels with the result so the receiving side can tell which process
        // produced it.
        intent1.putExtra("processId", id)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent1)
        toSendReceiverMsg(warJson)
        finish()
        LogUtils.i("mtg", "killProcess：" + Process.myPid())
    }

    fun RequestPermission() {
        val per = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtil.applyPermission(this@UnityActivity, per)
    }

    /**
     * Sends the NOTIFY_FIGHT_RESULT broadcast at most once per stored id: with resPoolId 5 it
     * sends resPoolId 5, warJson and the pid, then resets the field so a repeated call returns
     * early.
     */
    private fun toSendReceiverMsg(warJson: String) {
        LogUtils.i("mtg", "toSendReceiverMsg：" + warJson + " resPooId：" + resPoolId)
        if (resPoolId==-1L)
        {
            return
        }
        val intent = Intent()
        intent.action = Constant.NOTIFY_FIGHT_RESULT
        intent.putExtra("resPoolId", resPoolId)
        intent.putExtra("warJson", warJson)
        //发送当前进程的id
        val id = Process.myPid()
        intent.putExtra("processId", id)
        sendBroadcast(intent)
        LogUtils.i("mtg", "我已经发送")
        resPoolId =-1
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("msg2---ondestory1", "Unity onDestroy前:" + this)
        stopLocationService()
        LogUtils.i("msg2---ondestory2", "Unity onDestroy后:" + this)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("msg2---onPause", "Unity onPause:" + this)
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("msg2---onStop", "Unity onStop:" + this)
    }

    fun stopLocationService() {
        LocationUtil.stopLocation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.i("msg2---newintent", "Unity onNewIntent:" + this)
    }

    override fun onResume() {
        super.onResume()
        // Location updates are stopped every time the activity comes to the foreground, not only
        // on destroy.
        stopLocationService()
        LogUtils.i("msg2---resume", "Unity onResume:" + this)
    }

    fun requestGroupPermisson() {
       PermissionUtil.requestGroupPermission(this@UnityActivity)
    }


    override fun onStart() {
        super.onStart()
        LogUtils.i("msg2---onstart", "Unity onStart:" + this)
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.i("msg2---onrestart", "Unity onRestart" + this)
    }

    fun openGPS() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //GPS定位判断
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Acts only when the GPS provider is off; with GPS on, the method does nothing.
        if (!gpsEnabled) {
            Toast.makeText(this@UnityActivity, "请打开GPS", Toast.LENGTH_SHORT).show()
            val dialog = AlertDialog.Builder(this@UnityActivity)
            dialog.setMessage("请打开GPS")
            dialog.setPositiveButton("确定") { dialog, which ->
                // 转到手机设置界面，用户设置GPS
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Opens the system location settings screen; request code 0 identifies the result
                // when control comes back.
                startActivityForResult(intent, 0) // 设置完成后返回到原来的界面
            }
            dialog.setNeutralButton("取消") { arg0, arg1 -> arg0.dismiss() }
            dialog.show()
        }
    }

    //显示加载进度条
    fun showProgressDialog() {
        pd.setMessage("加载中...")
        pd.setCancelable(false)
        pd.show()

    }

    fun hideProgressDialog() {
        // hide leaves the dialog instance in place, so the same pd can be shown again by
        // showProgressDialog.
        pd.hide()
    }

    //获取Unity上传的数据
    fun MobClickDataUnity(data: String) {
        MobClickAgentManager.getInstance().unityData(data)
    }

    //android传给Unity数据,调用的Unity方法是：GetContainer
    fun toSendMsg(): String {

        // Reads unityContent from the Constant singleton and sends it to the Unity object
        // "BaiduMapUnity", method "GetContainer", as a string message; the returned string is
        // fixed and does not depend on the data.
        val json = Constant.getInstance().unityContent

        LogUtils.i("mtg", "android的："+json)
        val str2 = Constant.getInstance().unityContent
        UnityPlayer.UnitySendMessage("BaiduMapUnity", "GetContainer", str2)
        Toast.makeText(this@UnityActivity, "toSendMsg:", Toast.LENGTH_SHORT)
        return "你好呀"
    }

    fun killApp() {
        mainActivity.finish()
    }


    fun file(path: String) {
        //需要插入图片的路径
        val file = File(path)
        //通知图库更新
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        scannerIntent.data = uri
        sendBroadcast(scannerIntent)
        ToastUtils.showToast(this, "图片保存成功+$path")
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 2 only the first entry of grantResults is checked; a nonzero value (not
        // PERMISSION_GRANTED) shows the explanation dialog. A null grantResults throws at the !!
        // operator.
        if (requestCode == 2) {
            if (grantResults!!.isNotEmpty() && grantResults[0] != 0) {
                var permissionName = ""
                val groupPermissionNameArray = PermissionUtil.groupPermissionNameArray
                for (i in groupPermissionNameArray.indices) {
                    val s = groupPermissionNameArray[i]
                    // Each name gets its own bulleted line, so names A and B build "\n* A\n* B".
                    permissionName += "\n* $s"
                }
                val deniedDialog = AlertDialog.Builder(this@UnityActivity)
                deniedDialog.setTitle("授权说明")
                deniedDialog.setMessage("由于程序运行需要我们将向您申请权限授予，权限仅仅用于程序运行需要，不会暴露您的任何隐私。\n所需权限：\n" + permissionName)
                deniedDialog.setPositiveButton("前往授权！") { arg0, arg1 -> PermissionUtil.requestGroupPermission(this@UnityActivity) }
                // The dialog cannot be cancelled, so the user has to either request the
                // permissions again or finish the activity.
                deniedDialog.setCancelable(false)
                deniedDialog.setNegativeButton("退出程序") { arg0, arg1 -> this@UnityActivity.finish() }
                deniedDialog.show()
            }
        }
        if (requestCode == 1) {
            val length = grantResults!!.size
            for (i in 0 until length) {
                // The index of the first denied result is used to look up
                // groupPermissionNameArray, so that array has to follow the same order as the
                // requested permissions.
                if (grantResults[i] != 0) {
                    val deniedDialog = AlertDialog.Builder(this@UnityActivity)
                    deniedDialog.setMessage(PermissionUtil.groupPermissionNameArray[i] + "权限已被您禁止，不授权将无法进入程序！")
                    deniedDialog.setPositiveButton("申请权限") { arg0, arg1 -> requestPermissions(PermissionUtil.groupPermissionArray, 1) }
                    deniedDialog.setNegativeButton("退出程序") { arg0, arg1 -> this@UnityActivity.finish() }
                    deniedDialog.setCancelable(false)
                    deniedDialog.show()
                    // Stops after the first denial so that only one dialog opens for each
                    // permission result.
                    break
                }
            }
        }
    }

}
