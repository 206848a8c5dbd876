/*
 * Runs the app's home screen. onCreate binds the layout, starts a remote config load, sets up the
 * ad area and an interstitial loader when online, and wires the menu buttons. Navigation goes
 * through showInterstitialThen. It either shows a ready interstitial, handing the target fragment
 * to a callback, or falls through to showFragment, which replaces the container fragment and
 * pushes it onto the back stack. loadSpinDetails fetches spin data with Retrofit and RxJava, and
 * hideLoading ends the refresh. pendingAction survives state saving and is replayed by
 * showActionFragment on restore and resume. isSaveInstance blocks fragment commits between save
 * and resume.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.w_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.internal.z_2;
import com.facebook.o_2;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.qk;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;
import com.spins.coinmasterdailylink.spinreward.R;

import action.MainAction;

import adclient.ContentCallbackAdapter;
import adclient.InterstitialAdBinder;

import adlog.AdLogger;

import api.ApiService;

import banner.BannerAdView;

import listener.OnRefreshListener;

import common.ContinuationLambda;
import common.FirebaseApp;

import compat.BaseCompatActivity;

import configcallbacks.ConfigCompleteListener;

import configinternal.ConfigContainer;
import configinternal.ConfigFetchHandler;
import configinternal.ConfigMetadataClient;

import databinding.ActivityMainBinding;

import app.dialog.NotificationPermissionDialogFragment;

import executors.DirectExecutor;

import fetch.FetchContinuation;

import interstitial.InterstitialHost;
import interstitial.InterstitialLoader;
import interstitial.ShowFragmentCallback;

import interstitialad.InterstitialAd;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import lifecycle.SupportLifecycleFragmentImpl;

import listeners.FeedbackShareClickListener;
import listeners.MainDataListener;
import listeners.MainClickListener;
import listeners.MainTask;
import spin.reward.ui.OfflineListCallback;
import spin.reward.ui.SpinDetailListener;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import report.model.AppConfig;
import prefs.LaunchPrefs;

import remoteconfig.ActivateContinuation;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigComponent;

import retrofit2.Call;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;

import taskutil.Tasks;

import util.AppUtils;

import viewbinding.ViewBindingUtils;

public class MainActivity extends BaseCompatActivity implements InterstitialHost
{
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built in onCreate only after every required view is found; the other methods dereference it,
     * so none of them may run before onCreate has finished.
     */
    public ActivityMainBinding binding;
    /**
     * hideLoading treats null or an empty list as "no data" and shows the fragment's error layout
     * instead of only stopping the spinner.
     */
    public List spinDetails;
    /**
     * Declared as OnRefreshListener, but hideLoading and loadSpinDetails cast it to
     * SpinDetailsFragment, so any other implementation stored here fails with a ClassCastException
     * there.
     */
    public OnRefreshListener spinFragment;
    /**
     * May be null; onPause, onResume and onDestroy forward to it only when it is set.
     */
    public BannerAdView bannerView;
    /**
     * Created only if the device is online during onCreate; while it is null, showInterstitialThen
     * goes straight to showFragment.
     */
    public InterstitialLoader interstitialLoader;
    /**
     * When set, showFragment clears its pending data before any navigation.
     */
    public OfflineListCallback offlineList;
    /**
     * When set, showFragment clears its pending detail before any navigation.
     */
    public SpinDetailListener detailsListener;
    /**
     * Its preferences hold the launch_time counter used by the permission flow and the
     * inter_ad_display timestamp read in showInterstitialThen.
     */
    public LaunchPrefs launchPrefs;
    /**
     * Set at the start of initRemoteConfig and loadSpinDetails, and cleared by hideLoading. While
     * it is true, loadSpinDetails returns at once, so two fetches never overlap.
     */
    public boolean isLoading = false;
    /**
     * NONE means there is nothing to replay. Other values are mapped to a fragment by ordinal in
     * showActionFragment.
     */
    public MainAction pendingAction = MainAction.NONE;
    /**
     * True from onSaveInstanceState until onResume. showFragment and the permission dialogs skip
     * their work while it is set, because committing a fragment transaction after state is saved
     * throws IllegalStateException.
     */
    public boolean isSaveInstance = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the view is attached only by
        // setContentView below. Its root must be a FrameLayout for the cast before the binding is
        // built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Every view of the layout must be present; the first missing one is reported after this block
        int id;
        // Each step stores its resource id in id before the lookup. A break therefore leaves id
        // naming exactly the view that was absent, and the lookups run in this order, so the
        // earliest missing one wins.
        missingId:
        {
            id = R.id.btn_coin;
            ConstraintLayout btnCoin = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnCoin == null)
            {
                break missingId;
            }

            id = R.id.btn_faq;
            ConstraintLayout btnFaq = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnFaq == null)
            {
                break missingId;
            }

            id = R.id.btn_feedback;
            ConstraintLayout btnFeedback = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnFeedback == null)
            {
                break missingId;
            }

            id = R.id.btn_guild;
            ConstraintLayout btnGuild = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnGuild == null)
            {
                break missingId;
            }

            id = R.id.btn_notification;
            FrameLayout btnNotification = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnNotification == null)
            {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            ConstraintLayout btnPrivacyPolicy = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null)
            {
                break missingId;
            }

            id = R.id.btn_rate_app;
            ConstraintLayout btnRateApp = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnRateApp == null)
            {
                break missingId;
            }

            id = R.id.btn_share_app;
            ConstraintLayout btnShareApp = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnShareApp == null)
            {
                break missingId;
            }

            id = R.id.btn_spin;
            ConstraintLayout btnSpin = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnSpin == null)
            {
                break missingId;
            }

            id = R.id.btn_tip;
            ConstraintLayout btnTip = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (btnTip == null)
            {
                break missingId;
            }

            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView =
                    (FragmentContainerView) ViewBindingUtils.findChildViewById(rootView, id);
            if (fragmentContainerView == null)
            {
                break missingId;
            }

            // The image views and the remaining layout and text views are only checked for
            // presence. They are not kept and do not go into the binding.
            id = R.id.iv_faq;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.iv_feedback;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.iv_policy;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.iv_rate_app;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.iv_share_app;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.iv_tip;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.layout_ad;
            FrameLayout layoutAd = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (layoutAd == null)
            {
                break missingId;
            }

            id = R.id.layout_ad_loading;
            LinearLayout layoutAdLoading = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (layoutAdLoading == null)
            {
                break missingId;
            }

            id = R.id.layout_header;
            FrameLayout layoutHeader = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, id);
            if (layoutHeader == null)
            {
                break missingId;
            }

            id = R.id.layout_spin_detail;
            if ((LinearLayout) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
            if (tvFeedback == null)
            {
                break missingId;
            }

            id = R.id.tv_image_coin;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.tv_image_guild;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.tv_image_spin;
            if ((ImageView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            id = R.id.tv_top;
            if ((TextView) ViewBindingUtils.findChildViewById(rootView, id) == null)
            {
                break missingId;
            }

            FrameLayout root = (FrameLayout) rootView;
            binding = new ActivityMainBinding(root, btnCoin, btnFaq, btnFeedback,
                    btnGuild, btnNotification, btnPrivacyPolicy, btnRateApp,
                    btnShareApp, btnSpin, btnTip, fragmentContainerView,
                    layoutAd, layoutAdLoading, layoutHeader, tvFeedback);
            setContentView(root);

            // Reset here as well as in onResume, so a recreated activity starts able to commit
            // fragments.
            isSaveInstance = false;

            // Must exist before the InterstitialLoader below, which receives it, and before any
            // permission result reads the launch counter.
            launchPrefs = new LaunchPrefs(this);

            FirebaseMessaging messaging;
            // The FirebaseMessaging instance is obtained while holding the class lock.
            synchronized (FirebaseMessaging.class)
            {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            messaging.g.l(new o_2("test1"));

            // Runs before the online check, so it starts even without a connection. It also sets
            // isLoading, which keeps loadSpinDetails idle until loading ends.
            initRemoteConfig();

            // Ad setup is decided once, at creation. Offline, the ad area is INVISIBLE rather than
            // GONE, so it still takes up its space in the layout.
            if (AppUtils.isOnline(this))
            {
                binding.layoutAd.setVisibility(View.VISIBLE);
                // post defers MainTask until the ad container is attached and the current message
                // has finished.
                binding.layoutAd.post(new MainTask(this, 0));
                // This is the only place the loader is created; after that, showInterstitialThen
                // starts a new load after each fallback navigation.
                interstitialLoader = new InterstitialLoader(this, this, launchPrefs);
                interstitialLoader.load();
            }
            else
            {
                binding.layoutAd.setVisibility(View.INVISIBLE);
            }

            // The integer passed to MainClickListener selects its behaviour, so changing these
            // values changes which button does what. The feedback button uses its own listener
            // instead.
            binding.btnNotification.setOnClickListener(new MainClickListener(this, 0));
            binding.btnSpin.setOnClickListener(new MainClickListener(this, 1));
            binding.btnCoin.setOnClickListener(new MainClickListener(this, 2));
            binding.btnTip.setOnClickListener(new MainClickListener(this, 3));
            binding.btnFaq.setOnClickListener(new MainClickListener(this, 4));
            binding.btnGuild.setOnClickListener(new MainClickListener(this, 5));
            binding.btnRateApp.setOnClickListener(new MainClickListener(this, 6));
            binding.btnFeedback.setOnClickListener(new FeedbackShareClickListener(0));
            binding.btnShareApp.setOnClickListener(new MainClickListener(this, 7));
            binding.btnPrivacyPolicy.setOnClickListener(new MainClickListener(this, 8));

            String tvFeedbackText = getString(R.string.feedback);

            // Every colon is removed from the feedback label; for example "Send: feedback" would
            // be shown as "Send feedback".
            if (tvFeedbackText.contains(":"))
            {
                tvFeedbackText = tvFeedbackText.replace(":", "");
            }

            binding.tvFeedback.setText(tvFeedbackText);
            // Leaving here skips the missing-view exception that follows the labeled block.
            return;
        }

        // getResourceName returns the full "package:type/name" form, so the message names the
        // exact view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permission,
            int[] grantResults
    )
    {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);

        // An interrupted request hands back empty arrays; it is taken as cancelled.
        if (grantResults.length == 0)
        {
            return;
        }

        // Only the first entry is examined, so each request is expected to ask for a single
        // permission.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
        {
            // On denial the notification button is shown, so the user can ask again later.
            binding.btnNotification.setVisibility(View.VISIBLE);

            // Request code 2 sends the user to the system settings. Any other code counts the
            // denial and may show the explanation dialog.
            if (requestCode == 2)
            {
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system info
                // page for that package, where notifications can be turned on by hand.
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.spins.coinmasterdailylink.spinreward")
                );

                startActivity(intent);
            }
            else
            {
                ((SharedPreferences) launchPrefs.preferences)
                        .edit()
                        .putLong("launch_time", launchPrefs.getLaunchTime() + 1L)
                        .apply();

                // launch_time has just been raised by one. SharedPreferences.apply updates the
                // in-memory values at once, so the reads below see the new count. Tracing the
                // counter: 1 and 2 return silently, 3 shows the dialog, 5, 10, 15 and so on show
                // it again, and 4, 6 or 7 show nothing. The two checks never both match, because 3
                // is not a multiple of 5.
                if (launchPrefs.getLaunchTime() == 1L)
                {
                    return;
                }

                if (launchPrefs.getLaunchTime() == 2L)
                {
                    return;
                }

                // DialogFragment.show commits a transaction, so no dialog is attempted once the
                // state has been saved.
                if (!isSaveInstance)
                {
                    FragmentManager fragmentManager;

                    if (launchPrefs.getLaunchTime() == 3L)
                    {
                        fragmentManager = getSupportFragmentManager();
                        NotificationPermissionDialogFragment notiDialog =
                                new NotificationPermissionDialogFragment();
                        notiDialog.show(fragmentManager, "NotiDialog");
                    }

                    if (launchPrefs.getLaunchTime() % 5L == 0L)
                    {
                        fragmentManager = getSupportFragmentManager();

                        NotificationPermissionDialogFragment notiDialog =
                                new NotificationPermissionDialogFragment();
                        notiDialog.show(fragmentManager, "NotiDialog");
                    }
                }
            }
        }
        else
        {
            // When permission is granted, the button is removed from the layout entirely.
            binding.btnNotification.setVisibility(View.GONE);
        }
    }

    public final void hideLoading()
    {
        isLoading = false;

        // With no fragment attached, only the flag is cleared.
        if (spinFragment != null)
        {
            // isLoading was cleared just above, so this test comes down to spinDetails being null
            // or empty. In that case the error layout is shown; otherwise only the refresh spinner
            // stops.
            if (spinDetails == null || (spinDetails.isEmpty() && !isLoading))
            {
                SpinDetailsFragment fragment = (SpinDetailsFragment) spinFragment;
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
                ((LinearLayout) fragment.binding.layoutError).setVisibility(View.VISIBLE);
            }
            else
            {
                ((SwipeRefreshLayout) ((SpinDetailsFragment) spinFragment).binding.swipeRefreshLayout)
                        .setRefreshing(false);
            }
        }
    }

    public final void initRemoteConfig()
    {
        // Set first so that a loadSpinDetails call made during the config round returns early
        // instead of fetching.
        isLoading = true;

        w_2 builder = new w_2();
        builder.b = 3600L;

        w_2 remoteSettings = new w_2(builder);

        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();

        // The default remote config instance comes from the app's component runtime; its context
        // supplies the resources for the defaults XML.
        FirebaseRemoteConfig remoteConfig =
                ((RemoteConfigComponent) app.componentRuntime.get(RemoteConfigComponent.class)).getDefault();
        Context context = remoteConfig.context;

        // Reads the in-app defaults from res/xml/remote_config_defaults
        HashMap<String, String> defaults = new HashMap<>();

        try
        {
            Resources resources = context.getResources();

            if (resources == null)
            {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
            else
            {
                // Walks the XML events. A start tag records the current tag name, and text inside
                // key or value is captured. When an entry closes, the pair is stored if both parts
                // are present. For example, an entry with key a and value b adds a→b. An entry
                // without a value logs a warning and is dropped, and a repeated key overwrites the
                // earlier one through put.
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;

                while (eventType != XmlPullParser.END_DOCUMENT)
                {
                    if (eventType == XmlPullParser.START_TAG)
                    {
                        currentTag = parser.getName();
                    }
                    else if (eventType == XmlPullParser.END_TAG)
                    {
                        if (parser.getName().equals("entry"))
                        {
                            if (key != null && value != null)
                            {
                                defaults.put(key, value);
                            }
                            else
                            {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            // Clearing both after every entry keeps a half-filled entry from
                            // lending its key or value to the next one.
                            key = null;
                            value = null;
                        }

                        // Clearing on every end tag means text that follows a closing key or value
                        // tag is not attributed to that tag.
                        currentTag = null;
                    }
                    else if (eventType == XmlPullParser.TEXT && currentTag != null)
                    {
                        if (currentTag.equals("key"))
                        {
                            key = parser.getText();
                        }
                        else if (currentTag.equals("value"))
                        {
                            value = parser.getText();
                        }
                        else
                        {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }

                    eventType = parser.next();
                }
            }
        }
        catch (XmlPullParserException | IOException e)
        {
            // A parse error is only logged; entries collected before the error are still used as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try
        {
            qk containerBuilder = new qk();
            // The collected defaults are turned into JSON. On a JSONException only a log is
            // written, and the defaults cache is left unchanged.
            containerBuilder.b = new JSONObject(defaults);
            ConfigContainer defaultsContainer = containerBuilder.a();

            remoteConfig.defaultConfigsCache
                    .put(defaultsContainer)
                    .onSuccessTask(DirectExecutor.INSTANCE, new ContinuationLambda(17));
        }
        catch (JSONException e)
        {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        Tasks.call(new z_2(remoteConfig, 2, remoteSettings), remoteConfig.executor);

        // Fetch and activate, reporting the result to this activity on the main thread
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
        // The stored minimum fetch interval is used, falling back to the handler's default when
        // none has been saved.
        long minimumFetchInterval = metadataClient.preferences.getLong(
                "minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);

        // Copying the handler's header map means the fetch-type header is added only for this
        // fetch, not to the shared map.
        HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task cachedFetchTask = fetchHandler.fetchedConfigsCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
        // The chain first reads the cached fetched configs, then runs FetchContinuation on the
        // handler's executor, then a success step on the calling thread. Activation is attached
        // after that as another success step.
        TaskImpl fetchTask = cachedFetchTask
                .continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(DirectExecutor.INSTANCE, new ContinuationLambda(18));

        ActivateContinuation configListener = new ActivateContinuation(remoteConfig);
        TaskImpl activateTask = fetchTask.onSuccessTask(remoteConfig.executor, configListener);

        // The completion listener receives this activity and the config instance, and
        // TaskExecutors.MAIN_THREAD makes it run on the main thread.
        ConfigCompleteListener callback = new ConfigCompleteListener(this, remoteConfig, 1);
        CompletionListener completionListener = new CompletionListener(TaskExecutors.MAIN_THREAD, callback);
        // The listener is placed straight into the task's queue, which is why flushIfComplete is
        // called at the end.
        activateTask.listenerQueue.add(completionListener);

        // Ties the listener to this activity's lifecycle so it is dropped on stop
        WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
        WeakReference reference = (WeakReference) fragments.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;

        // The lifecycle fragment is looked up in three steps: first the weak per-activity cache,
        // then the fragment manager by tag, and finally a new headless fragment is added.
        // commitAllowingStateLoss lets that work even after state has been saved.
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null)
        {
            try
            {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager()
                        .findFragmentByTag("SupportLifecycleFragmentImpl");
            }
            catch (ClassCastException e)
            {
                throw new IllegalStateException(
                        "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }

            if (lifecycleFragment == null || lifecycleFragment.isRemoving())
            {
                lifecycleFragment = new SupportLifecycleFragmentImpl();

                FragmentManager fragmentManager = getSupportFragmentManager();

                FragmentTransaction fMAction = fragmentManager.beginTransaction();
                fMAction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                fMAction.commitAllowingStateLoss();
            }

            // Both the map key and the stored reference are weak, so this cache does not keep the
            // activity or the fragment alive.
            fragments.put(this, new WeakReference<>(lifecycleFragment));
        }

        TaskOnStopCallback stopCallback = (TaskOnStopCallback) lifecycleFragment
                .getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");

        if (stopCallback == null)
        {
            // When the fragment has no stop callback registered yet, a new one is created for it.
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }

        synchronized (stopCallback.s)
        {
            // Held through a WeakReference, so the stop callback's list does not keep the
            // completion listener alive on its own.
            stopCallback.s.add(new WeakReference(completionListener));
        }

        // If the chain had already finished before the listener was queued, this flush delivers
        // it; otherwise the listener would wait for a completion that has already happened.
        activateTask.flushIfComplete();
    }

    public final void loadSpinDetails()
    {
        if (isLoading)
        {
            return;
        }

        // An empty API URL means the config has not supplied it yet. Instead of fetching, another
        // config round is started; for example, a call made before the first config round
        // completes lands here.
        if (AppConfig.apiUrl.isEmpty())
        {
            initRemoteConfig();
            return;
        }

        // Set before the UI changes and the network work, so a second call arriving meanwhile
        // returns at the guard.
        isLoading = true;

        if (spinFragment != null)
        {
            SpinDetailsFragment fragment = (SpinDetailsFragment) spinFragment;
            ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(true);
            ((LinearLayout) fragment.binding.layoutError).setVisibility(View.GONE);
        }

        // A new client is built from the current apiUrl on every load, so a URL changed by remote
        // config takes effect on the next call.
        ApiClient apiService = new ApiClient(AppConfig.apiUrl);
        Call<List<SpinDetail>> call = ((ApiService) apiService.service).getSpinDetails();
        Objects.requireNonNull(call, "item is null");

        // The stream carries the Retrofit Call object itself, not its response; the observer
        // receives that Call.
        Observable<Call<List<SpinDetail>>> source = Observable.just(call);

        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");

        // The call is subscribed on the IO scheduler, and results are delivered to
        // MainDataListener on the main thread. A trampoline scheduler already runs on the
        // calling thread, so it needs no observeOn hop.
        Observable<Call<List<SpinDetail>>> subscribeOn = source.subscribeOn(ioScheduler);

        Scheduler mainScheduler = AndroidSchedulers.mainThread();

        if (mainScheduler == null)
        {
            throw new NullPointerException("scheduler == null");
        }

        // The default buffer size is used for observeOn and is checked to be positive first, as
        // observeOn itself requires.
        int bufferSize = Flowable.bufferSize();

        if (bufferSize <= 0)
        {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }

        MainDataListener observer = new MainDataListener(this);

        try
        {
            if (mainScheduler instanceof TrampolineScheduler)
            {
                subscribeOn.subscribe(observer);
            }
            else
            {
                subscribeOn.observeOn(mainScheduler, false, bufferSize).subscribe(observer);
            }
        }
        catch (NullPointerException e)
        {
            throw e;
        }
        catch (Throwable e)
        {
            // Other failures are checked for fatal errors, reported to the global RxJava error
            // handler, and rethrown wrapped in a NullPointerException that keeps the original as
            // its cause.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Ignored after the state has been saved. Otherwise it clears pendingAction and the lists'
     * pending items and puts the fragment in the container on the back stack; the check below
     * throws if the transaction disallows that.
     */
    public final void showFragment(Fragment fragment, String tag)
    {
        if (isSaveInstance)
        {
            return;
        }

        // Cleared before navigating, so a later resume or restore does not replay an older action
        // over this fragment.
        pendingAction = MainAction.NONE;

        if (offlineList != null)
        {
            offlineList.clearPendingData();
        }

        if (detailsListener != null)
        {
            detailsListener.clearPendingDetail();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction fMAction = supportFragmentManager.beginTransaction();

        int containerId = binding.fragmentContainerView.getId();

        if (containerId == 0)
        {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }

        // replace removes whatever fragment is in the container, and the back stack entry added
        // next lets Back return to it.
        fMAction.replace(containerId, fragment, tag);

        if (!fMAction.isAddToBackStackAllowed())
        {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }

        fMAction.addToBackStack(null);
        fMAction.commit();

        // The ad loading overlay is hidden once navigation has been committed.
        binding.layoutAdLoading.setVisibility(View.GONE);
    }

    public final void showInterstitialThen(Fragment fragment, String tag)
    {
        // Offline, or without a loader, navigation happens at once with no ad.
        if (AppUtils.isOnline(this))
        {
            InterstitialLoader loader = interstitialLoader;

            if (loader != null)
            {
                long lastDisplay = ((SharedPreferences) loader.launchPrefs.preferences)
                        .getLong("inter_ad_display", 0L);

                // lastDisplay defaults to 0, so if no ad has been shown yet the difference is huge
                // and the check passes. With an interval of 60000 and an ad shown 50000 ms ago,
                // the check fails and the method falls back to navigating directly.
                boolean canTryShow = System.currentTimeMillis() - lastDisplay > AppConfig.interAdInterval;

                boolean isAdReady = loader.ad != null;

                if (canTryShow && isAdReady)
                {
                    InterstitialAd interstitialAd = loader.ad;
                    // Navigation is handed to this callback rather than done here, and the method
                    // returns right after show.
                    ShowFragmentCallback contentCallback = new ShowFragmentCallback(loader, fragment, tag);
                    hk adImpl = (hk) interstitialAd;

                    try
                    {
                        InterstitialAdBinder remoteAd = adImpl.c;

                        if (remoteAd != null)
                        {
                            remoteAd.setContentCallback(new ContentCallbackAdapter(contentCallback));
                        }
                    }
                    catch (RemoteException e)
                    {
                        // If setting the content callback fails remotely, it is only logged and
                        // the ad is still shown.
                        AdLogger.logError("#007 Could not call remote method.", e);
                    }

                    loader.ad.show(loader.activity);
                    return;
                }

                // When the interval has not passed or no ad is ready, navigation goes straight
                // through the loader's host, and a new ad load starts for next time.
                loader.host.showFragment(fragment, tag);

                loader.load();
                return;
            }
        }

        showFragment(fragment, tag);
    }

    public final void showActionFragment(Fragment fragment)
    {
        MainAction currentAction = MainAction.NONE;

        // A null argument means "replay pendingAction"; a fragment that is passed in is shown
        // directly.
        if (fragment == null)
        {
            if (pendingAction == currentAction)
            {
                return;
            }

            Bundle arguments;

            // The mapping depends on MainAction's declaration order: 1 gives SpinDetailsFragment
            // with arg_type 2, 2 gives type 1, 3 gives OfflineListFragment with type 4, 4 gives
            // type 3, and 5 gives type 5. Reordering the enum changes which screen is restored.
            switch (pendingAction.ordinal())
            {
                case 1:
                    arguments = new Bundle();
                    arguments.putInt("arg_type", 2);

                    fragment = new SpinDetailsFragment();
                    fragment.setArguments(arguments);
                    break;
                case 2:
                    arguments = new Bundle();
                    arguments.putInt("arg_type", 1);

                    fragment = new SpinDetailsFragment();
                    fragment.setArguments(arguments);
                    break;
                case 3:
                    arguments = new Bundle();
                    arguments.putInt("arg_type", 4);

                    fragment = new OfflineListFragment();
                    fragment.setArguments(arguments);
                    break;
                case 4:
                    arguments = new Bundle();
                    arguments.putInt("arg_type", 3);

                    fragment = new OfflineListFragment();
                    fragment.setArguments(arguments);
                    break;
                case 5:
                    arguments = new Bundle();
                    arguments.putInt("arg_type", 5);

                    fragment = new OfflineListFragment();
                    fragment.setArguments(arguments);
                    break;
                default:
                    fragment = null;
                    break;
            }
        }

        // An action with no mapped fragment is simply cleared.
        if (fragment == null)
        {
            pendingAction = currentAction;
            return;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction fMAction = supportFragmentManager.beginTransaction();

        int containerId = binding.fragmentContainerView.getId();

        if (containerId == 0)
        {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }

        // Restored fragments share the fixed tag "restore_fragment" rather than the tag used
        // during normal navigation.
        fMAction.replace(containerId, fragment, "restore_fragment");

        if (!fMAction.isAddToBackStackAllowed())
        {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }

        fMAction.addToBackStack(null);
        fMAction.commit();

        // Reset after committing, so the same action is not replayed on the next resume.
        pendingAction = currentAction;
    }

    @Override
    public final void onDestroy()
    {
        // The banner is released before the activity is torn down.
        if (bannerView != null)
        {
            bannerView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        if (bannerView != null)
        {
            bannerView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // The action stored by onSaveInstanceState is read back and replayed at once.
        pendingAction = (MainAction) savedInstanceState
                .getSerializable("extra_action");

        showActionFragment(null);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // State is no longer saved, so showFragment and the permission dialogs can commit again.
        isSaveInstance = false;

        if (bannerView != null)
        {
            bannerView.resume();
        }

        // Replays any action still pending; with NONE the call returns immediately.
        showActionFragment(null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        // Set before calling super, so everything that runs during and after the save sees that
        // commits are no longer allowed.
        isSaveInstance = true;

        super.onSaveInstanceState(outState);

        // Persists the pending action, so onRestoreInstanceState can rebuild the screen after the
        // activity is recreated.
        outState.putSerializable("extra_action", pendingAction);
    }
}
