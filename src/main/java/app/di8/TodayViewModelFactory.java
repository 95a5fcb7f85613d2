/*
 * Builds TodayViewModel, which TodayViewModelModule registers as an unqualified factory, from
 * fourteen values resolved from the scope. Several of these share a type and are told apart only
 * by name: two app.unstructured.TodayRepository instances and two Integers. Definitions are keyed
 * by type and name, so a misspelled name fails the lookup. Swapping two names of the same type
 * would still compile but pass the wrong value.
 */
package app.di8;

import app.audio.AudioStateBroadcaster;

import app.show.data.EpisodeDao2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scores.ScoresRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.persistence.TodaySectionsDao2;
import app.persistence.VotedPollsDao;

import app.prefs.BaerPreferences;

import carousel.CarouselSpacing;

import app.navigation2.TodayViewModel;

import app.unstructured.TodayRepository;

import app.data.PlayerStateProvider;
import app.data.UserDataStore;

public final class TodayViewModelFactory extends Lambda implements Function2 {

    public static final TodayViewModelFactory INSTANCE = new TodayViewModelFactory();

    public TodayViewModelFactory() {
        super(2);
    }

    public final TodayViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        AudioStateBroadcaster audioStateBroadcaster = $this$viewModel.get(Reflection.getOrCreateKotlinClass(AudioStateBroadcaster.class), null, null);
        StringQualifier todayRepositoryQualifier = QualifierKt.named("BEAN_TODAY_REPOSITORY");
        // Named BEAN_TODAY_REPOSITORY, so this is the repository that TodayRepositoryFactory
        // builds for BaerTodayResponse, a new instance for each view model.
        TodayRepository todayRepository = $this$viewModel.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), todayRepositoryQualifier, null);
        StringQualifier adsEnabledQualifier = QualifierKt.named("BEAN_ADS_ENABLED");
        // The Boolean is unboxed into a primitive here, so its definition must produce a non-null
        // value.
        boolean adsEnabled = (Boolean) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Boolean.class), adsEnabledQualifier, null);
        CarouselSpacing carouselSpacing = $this$viewModel.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null);
        StringQualifier adPlaceholderQualifier = QualifierKt.named("BEAN_AD_PLACEHOLDER_RES");
        // Read through Number.intValue. The placeholder value and the ad id below differ only in
        // their qualifier names.
        int adPlaceholderRes = ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), adPlaceholderQualifier, null)).intValue();
        StringQualifier adIdQualifier = QualifierKt.named("BEAN_AD_ID");
        int adId = ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), adIdQualifier, null)).intValue();
        BaerPreferences preferences = $this$viewModel.get(Reflection.getOrCreateKotlinClass(BaerPreferences.class), null, null);
        TodaySectionsDao2 todaySectionsDao = $this$viewModel.get(Reflection.getOrCreateKotlinClass(TodaySectionsDao2.class), null, null);
        EpisodeDao2 episodeDao = $this$viewModel.get(Reflection.getOrCreateKotlinClass(EpisodeDao2.class), null, null);
        VotedPollsDao votedPollsDao = $this$viewModel.get(Reflection.getOrCreateKotlinClass(VotedPollsDao.class), null, null);
        UserDataStore userDataStore = $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null);
        PlayerStateProvider playerStateProvider = $this$viewModel.get(Reflection.getOrCreateKotlinClass(PlayerStateProvider.class), null, null);
        StringQualifier liveScoresQualifier = QualifierKt.named("BEAN_LIVE_SCORES_REPOSITORY");
        // Same type as todayRepository but a separate definition, selected by
        // BEAN_LIVE_SCORES_REPOSITORY.
        TodayRepository liveScoresRepository = $this$viewModel.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), liveScoresQualifier, null);
        ScoresRepository liveScoresProvider = $this$viewModel.get(Reflection.getOrCreateKotlinClass(ScoresRepository.class), null, null);
        // Arguments follow TodayViewModel's constructor. todayRepository and liveScoresRepository
        // share a type, so exchanging their positions would still compile.
        return new TodayViewModel(audioStateBroadcaster, todayRepository, adsEnabled, carouselSpacing, adPlaceholderRes, adId, preferences, todaySectionsDao, episodeDao, votedPollsDao, userDataStore, playerStateProvider, liveScoresRepository, liveScoresProvider);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
