/*
 * Robolectric shadow for ARouter's class lookup: instead of scanning dex files, it lists the
 * compiled .class files in the package's folder on the test class path and returns their full
 * class names.
 */
package com.garnera.AntMall;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The host part a device's dex gives ARouter: the names of the classes in a package, here read
 * from the class path, since Robolectric has no dex files.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // The package name becomes a resource path such as com/garnera/AntMall; the classes must
        // sit in a folder, not a jar, for the File below to read them.
        URL dir = ShadowClassUtils.class.getClassLoader().getResource(packageName.replace('.', '/'));
        // list gives only the folder's direct entries, so classes in subpackages are not returned.
        for (String file : new File(dir.toURI()).list()) {
            // The last 6 characters, ".class", are cut off: Foo.class in package p becomes p.Foo.
            if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
        }
        return names;
    }
}
