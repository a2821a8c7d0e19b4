// Stand-in for RxPermissions, which no registry serves here: asks Android through a Fragment.
package com.tbruyelle.rxpermissions2;

import static android.content.pm.PackageManager.*;

import android.app.*;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    /**
     * Unlike RxPermissions, which returns an Observable and skips asking for already granted
     * permissions, this stub always asks Android and returns a bare PublishSubject.
     */
    public PublishSubject<Permission> requestEachCombined(String... permissions) {
        Request request = new Request();
        activity.getFragmentManager().beginTransaction().add(request, null).commitNow();
        request.requestPermissions(permissions, 1);
        return request.result;
    }

    public static class Request extends Fragment {
        final PublishSubject<Permission> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            Permission permission = new Permission();
            for (int i = 0; i < results.length; i++) {
                permission.granted &= results[i] == PERMISSION_GRANTED;
                permission.shouldShowRequestPermissionRationale |= results[i] != PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permissions[i]);
            }
            result.onNext(permission);
        }
    }

    public static class Permission {
        public boolean granted = true, shouldShowRequestPermissionRationale;
    }
}
