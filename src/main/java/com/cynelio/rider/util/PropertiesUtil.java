/*
 * Stores string settings in a single Java properties file named config, inside the app's private
 * config directory. Every read loads the whole file again. Every write also reads the whole file,
 * applies the change in memory and writes the full set back, so nothing is cached between calls.
 * The one shared instance is created by getAppConfig and keeps the context given on its first
 * call; contexts passed on later calls are ignored.
 */
package com.cynelio.rider.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 首选项工具类
 */

public class PropertiesUtil {

    private final static String APP_CONFIG = "config";       //配置文件名称

    private Context mContext;//上下文

    private static PropertiesUtil mProperties;//自己的对象本身

    public static PropertiesUtil getAppConfig(Context context) {
        if (mProperties == null) {
            mProperties = new PropertiesUtil();
            mProperties.mContext = context;
        }
        return mProperties;
    }

    // 读取指定Key的值
    public String get(String key) {
        // get() always returns an object, so a missing file or a missing key both give null from
        // getProperty here.
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    //获得props文件里的key-value并存放在Properties集合中
    public Properties get() {
        // Any failure, such as the file not existing yet on first run, is swallowed and leaves
        // this set empty, so callers see no stored values rather than an error.
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            //首选项文件夹目录
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            //读取文件输入流（读取到Properties集合中）
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);
            //读取配置文件插入到Properties集合中
            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                //关闭文件输入流
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    /**
     * Overwrites the config file with exactly the set p, so callers must pass the merged set; any
     * key not in p is lost from the file.
     */
    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            //首选项文件夹目录
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            //创建“config”首选项文件
            File conf = new File(dirConf, APP_CONFIG);
            //文件管道
            fos = new FileOutputStream(conf);
            //将指定的键值对保存至“config”首选项文件上
            p.store(fos, null);
            //清空缓冲区
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    // 保存参数
    public void set(Properties ps) {
        // Merges ps over the stored values: keys in ps replace existing ones and other stored keys
        // are kept.
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    // 设置指定键的值
    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    // 删除key值
    public void remove(String... key) {
        // Keys that are not stored are simply skipped, and the file is rewritten even when nothing
        // was removed.
        Properties props = get();
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
}
