/*
 * Maps each repository interface to its implementation in the singleton Hilt graph, so callers
 * inject the interface and Dagger supplies the implementation. @Binds adds no code: Dagger
 * resolves the interface to the implementation's own binding at compile time, so each
 * implementation must be constructible by Dagger. Binding the same interface twice, or leaving an
 * implementation unresolvable, fails the build rather than the running app.
 */
package com.lorderel.android.syreren.syreren_repository.di

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.common.NewFeaturePromotionRepository
import com.lorderel.android.syreren.syreren_repository.common.NewFeaturePromotionRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.dietary_concern_groups.DietaryConcernGroupsRepository
import com.lorderel.android.syreren.syreren_repository.dietary_concern_groups.DietaryConcernGroupsRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.food.FoodRepository
import com.lorderel.android.syreren.syreren_repository.food.FoodRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotryImpl
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.old.TokenRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepository
import com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.registration.OwnedCouponRepository
import com.lorderel.android.syreren.syreren_repository.registration.OwnedCouponRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepository
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * No scope is set here, so whether callers share one instance depends on any scope on the
     * implementation class. An implementation scoped to a component other than the singleton one
     * would not compile in this module.
     */
    @Binds
    abstract fun bindRemoteConfigRepository(impl: RemoteConfigRepositoryImpl): RemoteConfigRepository

    /**
     * Dagger matches only on the parameter and return types, so this method binds
     * NewFeaturePromotionRepository whatever its name says. Renaming the method changes nothing at
     * injection sites.
     */
    @Binds
    abstract fun bindAiRecommendedMenuWithRecipeInduceRepository(impl: NewFeaturePromotionRepositoryImpl): NewFeaturePromotionRepository

    @Binds
    abstract fun bindEvveVanRepository(impl: EvveVanRepositoryImpl): EvveVanRepository

    @Binds
    abstract fun bindRecentPotionRepository(impl: RecentPotionRepositoryImpl): RecentPotionRepository

    /**
     * Callers should inject ApiMenuRepository. Injecting ApiMenuRepositoryImpl directly also
     * compiles through the implementation's own binding, but it gets the same instance only if the
     * implementation is scoped.
     */
    @Binds
    abstract fun bindMenuRepository(impl: ApiMenuRepositoryImpl): ApiMenuRepository

    @Binds
    abstract fun bindZenleNoRepository(impl: ZenleNoRepositoryImpl): ZenleNoRepository

    @Binds
    abstract fun bindDietaryConcernGroupsRepository(impl: DietaryConcernGroupsRepositoryImpl): DietaryConcernGroupsRepository

    /**
     * Binds ApiMembershipRepository; as with every method here, the method name plays no part in
     * resolution.
     */
    @Binds
    abstract fun bindApiMemberRepository(impl: ApiMembershipRepositoryImpl): ApiMembershipRepository

    /**
     * CouponCodeRepository and OwnedCouponRepository are separate interfaces, so each needs its
     * own binding.
     */
    @Binds
    abstract fun bindCouponCodeRepository(impl: CouponCodeRepositoryImpl): CouponCodeRepository

    @Binds
    abstract fun bindOwnedCouponRepository(impl: OwnedCouponRepositoryImpl): OwnedCouponRepository

    @Binds
    abstract fun bindFoodRepository(impl: FoodRepositoryImpl): FoodRepository

    /**
     * Removing a binding like this one makes every injection of TelletiaRepository fail at compile
     * time, unless another module supplies it.
     */
    @Binds
    abstract fun bindTelletiaRepository(impl: TelletiaRepositoryImpl): TelletiaRepository

    @Binds
    abstract fun bindApiHomeRepository(impl: ApiHomeRepositoryImpl): ApiHomeRepository

    /**
     * TokenRepository, ApiSyrerenRepository and CurrentUserRepository come from the old package.
     * Their Impls still have to resolve in this graph, or compilation fails.
     */
    @Binds
    abstract fun bindTokenRepository(impl: TokenRepositoryImpl): TokenRepository

    @Binds
    abstract fun bindApiSyrerenRepository(impl: ApiSyrerenRepositoryImpl): ApiSyrerenRepository

    @Binds
    abstract fun bindCurrentUserRepository(impl: CurrentUserRepositoryImpl): CurrentUserRepository

    /**
     * The interface and implementation are spelled LoginOnDeviceReposiotry; renaming them means
     * changing this binding and its imports together.
     */
    @Binds
    abstract fun bindLoginOnDeviceReposiotry(impl: LoginOnDeviceReposiotryImpl): LoginOnDeviceReposiotry

    @Binds
    abstract fun bindLoginMethodRepository(impl: LoginMethodRepositoryImpl): LoginMethodRepository

    /**
     * Menu bookmarks, recipe bookmarks and their two bookmark boxes below are four distinct
     * interfaces, and each is bound on its own.
     */
    @Binds
    abstract fun bindMenuBookmarksRepository(impl: MenuBookmarksRepositoryImpl): MenuBookmarksRepository

    @Binds
    abstract fun bindRecipeBookmarksRepository(impl: RecipeBookmarksRepositoryImpl): RecipeBookmarksRepository

    @Binds
    abstract fun bindRecipeRepository(impl: RecipeRepositoryImpl): RecipeRepository

    @Binds
    abstract fun bindRecipeBookmarkBoxRepository(impl: RecipeBookmarkBoxRepositoryImpl): RecipeBookmarkBoxRepository

    @Binds
    abstract fun bindMenuBookmarkBoxRepository(impl: MenuBookmarkBoxRepositoryImpl): MenuBookmarkBoxRepository

    /**
     * Every constructor dependency that ForceLogoutRepositoryImpl declares must also be resolvable
     * from SingletonComponent.
     */
    @Binds
    abstract fun bindForceLogoutRepository(impl: ForceLogoutRepositoryImpl): ForceLogoutRepository

    @Binds
    abstract fun bindApiCommonRepository(impl: ApiCommonRepositoryImpl): ApiCommonRepository
}
