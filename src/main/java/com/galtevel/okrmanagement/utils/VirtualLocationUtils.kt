/*
 * Decides whether the app is running with mocked location or inside a virtual or cloned
 * environment, and warns the user with a toast. isVirtualLocation is the only public entry point.
 * It first checks whether a GPS test provider can be installed, then runs four environment checks
 * in turn; each returns true when it finds a suspicious sign. The four checks look at the app's
 * own files path, the output of the ps command matched by the app's uid, the installed package
 * list, and the lines of /proc/self/maps compared with a fixed list of package names. The object
 * keeps no state between calls.
 */
package com.galtevel.okrmanagement.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object VirtualLocationUtils {

    /**
     * 是否使用虚拟定位
     */
    fun isVirtualLocation(context: Context): Boolean {
        // The mock-location check runs first and returns on its own, so only its toast appears
        // when both kinds of sign are present.
        if (mokeLocationEnable(context)) {
            ToastUtils.showShort("请关闭虚拟定位功能")
            return true
        }
        // The four checks are joined with ||, so they run in this order and stop at the first true
        // result; a later check, such as the ps call, runs only when every earlier one found
        // nothing.
        if (isRunInVirtualByFiles(context) ||
            isRunInVirtual(context) ||
            checkPkg(context) ||
            isInstallVirtual()
        ) {
            ToastUtils.showShort("请勿使用第三方虚拟定位软件,为防止信息被窃取，请卸载虚拟定位软件。")
            return true
        }
        return false
    }

    /**
     * 判断是否有虚拟软件在运行
     */
    private fun isRunInVirtualByFiles(context: Context): Boolean {
        // A normal install puts filesDir at /data/data/<package>/files or
        // /data/user/<n>/<package>/files; any other path, for example one nested under another
        // app's data directory, makes this return true.
        val filesDir = context.filesDir
        val filesDirsPath = filesDir.path
        // Escaping the package name keeps its dots literal, so the pattern matches
        // /data/user/0/<package>/files or /data/user/10/<package>/files exactly and nothing else
        // under those users.
        val internalStoragePath = Regex("/data/user/\\d+/" + Regex.escape(context.packageName) + "/files")
        val externalStoragePath = "/data/data/" + context.packageName + "/files"
        Log.e("**********", "filesDirsPath $filesDirsPath")
        return !(externalStoragePath == filesDirsPath || internalStoragePath.matches(filesDirsPath))
    }

    /**
     * 根据内存中app沙盒的路径调用判断是否在虚拟环境下运行
     */
    private fun isRunInVirtual(context: Context): Boolean {
        // If the package lookup fails the uid string is empty, and because every line contains the
        // empty string, each ps line then goes on to the directory test.
        val uidStr = getUidStrFormat(context)
        val cmd = "ps"
        val ps = execByRuntime(cmd)
        if (TextUtils.isEmpty(ps)) {
            return false
        }
        val processes = ps?.split("\n")
        var isSandAppCount = 0
        if (processes?.size ?: 0 > 0) {
            for (process in processes!!) {
                // Each ps line containing the uid text is taken as a process of this app, and its
                // last space-separated token is treated as the process name.
                if (process.contains(uidStr)) {
                    // lastIndexOf gives -1 when there is no space and 0 for a single leading
                    // space; in both cases the whole line is used as the name.
                    val index = process.lastIndexOf(" ")
                    val processName =
                        process.substring(if (index <= 0) 0 else index + 1)
                    val sandAppPath = "/data/data/%s".format(processName, Locale.CHINA)
                    val file = File(sandAppPath)
                    // Only names that have an existing /data/data directory are counted.
                    if (file.exists()) {
                        isSandAppCount++
                    }
                }
            }
        }
        // One match is expected for the app itself; for example, two lines under uid 10086 whose
        // names both have data directories give a count of 2 and a true result.
        return isSandAppCount > 1
    }

    /**
     * 获取app的uid[沙盒id]
     */
    private fun getUidStrFormat(context: Context): String {
        // Returns the app's Linux uid as decimal text, or an empty string when the package manager
        // cannot find this package.
        var uidStr: String
        try {
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            uidStr = applicationInfo.uid.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            uidStr = ""
        }
        return uidStr
    }

    /**
     * 调用Runtime执行命令
     *
     * @param cmd 要执行的命令
     */
    private fun execByRuntime(cmd: String): String? {
        // Returns the command's whole standard output as one string, or null when starting or
        // reading the process throws; an empty string is possible when the command prints nothing.
        var ret: String? = null
        var process: Process? = null
        var reader: BufferedReader? = null
        var isReader: InputStreamReader? = null
        try {
            process = Runtime.getRuntime().exec(cmd)
            isReader = InputStreamReader(process.inputStream)
            reader = BufferedReader(isReader)
            val buff = CharArray(4096)
            val output = StringBuilder()
            var len = 0
            // Reads in chunks of 4096 chars until read returns -1 at end of stream; a return of 0
            // would also end the loop.
            while (reader.read(buff).also({ len = it }) > 0) {
                output.append(buff, 0, len)
            }
            ret = output.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close and destroy has its own try, so a failure in one does not skip the
            // others, and their errors are dropped.
            try {
                isReader?.close()
            } catch (e: Throwable) {
            }
            try {
                reader?.close()
            } catch (e: Throwable) {
            }
            try {
                process?.destroy()
            } catch (e: Throwable) {
            }
        }
        return ret
    }

    /**
     * 判断安装的应用中是否有多个相同的应用,如果大于一个说明,1个为真的，其他克隆的
     * 通过app的包名去遍历
     */
    private fun checkPkg(context: Context): Boolean {
        // Counts entries in the installed package list, including uninstalled ones the system
        // still keeps, whose package name equals this app's; more than one means a duplicate
        // install, and any exception leads to false.
        try {
            val packageName = context.packageName
            val pm = context.packageManager
            val packageInfos = pm.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)
            var count = 0
            packageInfos.indices.forEach { i ->
                val packageInfo = packageInfos[i]
                if (packageName == packageInfo.packageName) {
                    count++
                }
            }
            return count > 1
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 判断应用的虚拟定位功能是否开启
     */
    private fun mokeLocationEnable(context: Context): Boolean {
        // Above API 22 the answer comes from trying to register, enable, set the status of and
        // remove a GPS test provider: if every step succeeds, mocking is allowed for this app and
        // the result is true, and any exception gives false. Earlier versions read the
        // ALLOW_MOCK_LOCATION secure setting, where any nonzero value means true.
        val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isOpen: Boolean
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            isOpen = try {
                val provider = mLocationManager.getProvider(LocationManager.GPS_PROVIDER)
                // The test provider copies the real GPS provider's properties when one exists;
                // otherwise it uses fixed values with high power and fine accuracy.
                if (provider != null) {
                    mLocationManager.addTestProvider(
                        provider.name,
                        provider.requiresNetwork(),
                        provider.requiresSatellite(),
                        provider.requiresCell(),
                        provider.hasMonetaryCost(),
                        provider.supportsAltitude(),
                        provider.supportsSpeed(),
                        provider.supportsBearing(),
                        provider.powerRequirement,
                        provider.accuracy
                    )
                } else {
                    mLocationManager.addTestProvider(
                        LocationManager.GPS_PROVIDER,
                        true,
                        true,
                        false,
                        false,
                        true,
                        true,
                        true,
                        Criteria.POWER_HIGH,
                        Criteria.ACCURACY_FINE
                    )
                }
                mLocationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
                mLocationManager.setTestProviderStatus(
                    LocationManager.GPS_PROVIDER, LocationProvider.AVAILABLE, null,
                    System.currentTimeMillis()
                )
                // Removing the test provider at once keeps the probe from leaving a mocked GPS
                // provider in place.
                mLocationManager.removeTestProvider(LocationManager.GPS_PROVIDER)

                // 模拟位置可用
                true
            } catch (e: Exception) {

                // 模拟位置不可用
                false
            }
        } else {
            isOpen = !Settings.Secure.getInt(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION, 0).equals(0)
        }
        return isOpen
    }

    /**
     * 检查手机中是否安装了相应虚拟软件
     */
    private fun isInstallVirtual(): Boolean {
        // Scans the memory-map lines of this process for any listed package name as a substring
        // and stops at the first hit; a read error yields false.
        var br: BufferedReader? = null
        var isInstall = false
        val moke = getVirtualPackageNames()
        try {
            br = BufferedReader(FileReader("/proc/self/maps"))
            var line : String?
            while ((br.readLine().also { line = it }) != null) {
                // The loop variable shadows the map; it walks the map entries and compares each
                // entry's value.
                for (moke in moke) {
                    if (line!!.contains(moke.value)) {
                        isInstall = true
                        break
                    }
                }
                if (isInstall) {
                    break
                }
            }
        } catch (e: Exception) {
            isInstall = false
        } finally {
            try {
                br?.close()
                br = null
            } catch (e: IOException) {
            }
        }
        return isInstall
    }

    /**
     * 定位软件的包名集合
     */
    private fun getVirtualPackageNames(): MutableMap<String, String> {
        // A new map is built on each call; keys and values are the same strings, and the scan uses
        // only the values.
        val moke = HashMap<String, String>()
        moke["com.lerist.fakelocation"] = "com.lerist.fakelocation"
        moke["top.a1024bytes.mockloc.ca.pro"] = "top.a1024bytes.mockloc.ca.pro"
        moke["com.qgwapp.shadowside"] = "com.qgwapp.shadowside"
        moke["net.superal"] = "net.superal"
        moke["com.deniu.daniu"] = "com.deniu.daniu"
        moke["com.deniu.multi"] = "com.deniu.multi"
        moke["com.txy.anywhere"] = "com.txy.anywhere"
        moke["de.robv.android.xposed.installer"] = "de.robv.android.xposed.installer"
        moke["github.tornaco.xposedmoduletest"] = "github.tornaco.xposedmoduletest"
        return moke
    }
}
