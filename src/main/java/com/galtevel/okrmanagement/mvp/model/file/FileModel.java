/*
 * Uploads one multipart file part through FileService, which is obtained from the repository
 * manager that the injected constructor passes up to BaseModel.
 */
package com.galtevel.okrmanagement.mvp.model.file;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.contract.FileContract;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

import javax.inject.Inject;

/**
 * 文件管理：上传一个文件
 */
@ActivityScope
public class FileModel extends BaseModel implements FileContract.Model {
    @Inject
    public FileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> uploadFile(MultipartBody.Part photoFile) {
        // The service's Observable is returned as it is, without subscribing, so the caller
        // chooses threads and subscribes.
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImg(photoFile);
    }
}
