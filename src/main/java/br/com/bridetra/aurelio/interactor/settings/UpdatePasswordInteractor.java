package br.com.bridetra.aurelio.interactor.settings;

import br.com.bridetra.aurelio.entity.remote.account.UpdatePasswordRequest;
import br.com.bridetra.aurelio.repository.UserRepository;

import io.reactivex.Completable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t"}, d2 = {"Lbr/com/bridetra/aurelio/interactor/settings/UpdatePasswordInteractor;", "", "repository", "Lbr/com/bridetra/aurelio/repository/UserRepository;", "(Lbr/com/bridetra/aurelio/repository/UserRepository;)V", "updatePassword", "Lio/reactivex/Completable;", "request", "Lbr/com/bridetra/aurelio/entity/remote/account/UpdatePasswordRequest;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class UpdatePasswordInteractor {
    private final UserRepository repository;

    public UpdatePasswordInteractor(UserRepository repository) {
        this.repository = repository;
    }

    public final Completable updatePassword(UpdatePasswordRequest request) {
        return this.repository.updatePassword(request);
    }
}
