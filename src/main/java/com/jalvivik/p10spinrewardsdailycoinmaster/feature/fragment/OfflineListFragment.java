/*
 * Builds a list screen from one of three JSON arrays embedded as string literals, chosen by the
 * "arg_type" argument. Gson parses the chosen array into a list, and an OfflineAdapter shows it in
 * a RecyclerView. onCreateView finds the required child views by hand and stores them in a binding
 * object. onViewCreated then uses that binding to set the title, show or hide the layout_gui
 * block, fill the list and connect the back button to the host activity. The only value this class
 * writes into saved state is one pending OfflineData item. onViewStateRestored or onResume opens
 * it in an OfflineDetailFragment, and both paths rely on onViewCreated having already stored the
 * activity and the list type.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.OfflineData;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.spins.coinmasterdailylink.spinreward.R;
import databinding.FragmentOfflineDataBinding;
import spin.reward.ui.OfflineAdapter;
import spin.reward.ui.OfflineListCallback;
import spin.reward.ui.OnItemClickListener;
import viewbinding.ViewBindingUtils;

import java.util.List;

/**
 * Screen that shows one of three built-in lists, chosen by the "arg_type" argument: 3, 4 or 5. It
 * can also hold one pending item, which opens in OfflineDetailFragment once and is then cleared.
 * The "opened only once" rule is kept by onResume, onViewStateRestored and clearPendingData.
 */
public class OfflineListFragment extends Fragment implements OfflineListCallback, OnItemClickListener {
    /**
     * Assigned only in onCreateView, and only after all six required children were found, so it is
     * never half-filled. onViewCreated reads it without a null check because the Fragment
     * lifecycle runs onCreateView first, and onCreateView either sets it or throws.
     */
    public FragmentOfflineDataBinding binding;
    /**
     * Assigned in onViewCreated from requireActivity(), so it is null before the view exists.
     * onResume, onViewStateRestored and the back-button listener all read it after that point,
     * which the lifecycle order guarantees.
     */
    public MainActivity activity;
    /**
     * The pending detail item. A non-null value means a detail screen still has to be opened.
     * Within this class, the only assignment that stores a non-null value is the restore in
     * onViewStateRestored, and every opening path sets it back to null right after handing it off.
     */
    public OfflineData offlineData;
    /**
     * The switch in onViewCreated has no case for 0, so with this type no list is parsed and no adapter is
     * set.
     */
    public static final int NO_TYPE = 0;
    /**
     * Read from the arguments in onViewCreated and copied unchanged into the detail screen's arguments under
     * "arg_type".
     */
    public int argType;
    /**
     * Ignores the inflater and container it is given and inflates through getLayoutInflater() with
     * a null parent, so nothing is attached here and the returned root is attached by the Fragment
     * machinery. Every required child is checked in a fixed order, and the first one that is
     * missing stops creation with an exception naming it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_offline_data, null, false);
        // Tracks which id is being looked up. Each step sets it before its lookup, so when a check
        // fails it names exactly the missing child. For example, if btn_back and fr_back exist but
        // layout_gui does not, it was last set to R.id.layout_gui and the message names
        // layout_gui.
        int id = R.id.btn_back;
        // A null result counts as missing and drops to the exception below. A view that exists
        // under this id but is not a FrameLayout fails the cast with a ClassCastException instead.
        FrameLayout btnBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.btn_back);
        // The checks are nested rather than sequential, so a later lookup runs only if every
        // earlier child was found.
        if (btnBack != null) {
            id = R.id.fr_back;
            FrameLayout frBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.fr_back);
            if (frBack != null) {
                // layout_gui is the block that onViewCreated hides for list types 3 and 4 and
                // shows for type 5.
                id = R.id.layout_gui;
                LinearLayout layoutGui = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_gui);
                if (layoutGui != null) {
                    id = R.id.layout_header;
                    ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindingUtils.findChildViewById(view,
                            R.id.layout_header);
                    if (layoutHeader != null) {
                        // rv_offline is the RecyclerView that receives the adapter in
                        // onViewCreated.
                        id = R.id.rv_offline;
                        RecyclerView rvOffline = (RecyclerView) ViewBindingUtils.findChildViewById(view,
                                R.id.rv_offline);
                        if (rvOffline != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // The inflated root itself must be a FrameLayout, or this cast
                                // fails. The binding keeps references to the root and all six
                                // children, so later code reaches them without further lookups.
                                binding = new FragmentOfflineDataBinding((FrameLayout) view, btnBack, frBack, layoutGui, layoutHeader,
                                        rvOffline, tvTitle);
                                // Returns the same object as view. Returning it is what makes it
                                // the fragment's view, which onViewCreated then receives.
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its "package:type/name" form, which makes the message readable.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown at creation time so a layout that is missing a child fails here with a clear
        // message, instead of failing later as an unexplained null dereference in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Fragment requires the super call; leaving it out makes the framework throw when the
        // fragment resumes.
        super.onResume();
        // Opens the detail screen for pending offline data
        OfflineData data = this.offlineData;
        // Null is the usual case here. Once onViewStateRestored or clearPendingData has run, or a
        // previous onResume has opened the item, nothing is left pending and this method does
        // nothing.
        if (data != null) {
            // A fresh bundle for each opening, so each detail fragment owns its own arguments and
            // keeps them across its own recreation.
            Bundle bundle = new Bundle();
            // Same keys and values as the restore path in onViewStateRestored, so the detail screen gets identical
            // arguments whichever path opens it.
            bundle.putInt("arg_type", argType);
            // putSerializable takes a Serializable, so OfflineData must implement it for this line
            // to compile. The same key and value type are read back in onViewStateRestored from
            // the saved state.
            bundle.putSerializable("arg_offline_data", data);
            // A new detail fragment is created each time. Its arguments, set on the next line, are
            // the only way the list type and item reach it.
            Fragment fragment = new OfflineDetailFragment();
            fragment.setArguments(bundle);
            // activity was stored in onViewCreated, which the lifecycle runs before onResume, so
            // it is non-null when an item is pending.
            activity.showActionFragment(fragment);
            // Cleared only after the detail fragment has been handed to the activity. For example,
            // when the user returns from the detail screen, onResume runs again, finds null and
            // does not reopen it.
            this.offlineData = null;
        }
    }

    /**
     * The list type is not saved here because it lives in the fragment's arguments. The framework
     * restores those with the fragment, and onViewCreated reads them again. The key written here
     * must stay identical to the one onViewStateRestored reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the pending item is written. Null is stored as-is and reads back as null in onViewStateRestored,
        // which then opens nothing.
        outState.putSerializable("out_state_offline_data", offlineData);
    }

    /**
     * Runs after onCreateView has set binding and before onViewStateRestored and onResume, so
     * everything it stores is ready for both of those paths.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        (activity = (MainActivity) requireActivity()).offlineList = this;
        // requireArguments throws IllegalStateException when the fragment was created without a
        // Bundle, so this screen must always be given arguments.
        Bundle bundle = requireArguments();
        // A missing "arg_type" gives 2, which matches no case. For example, a bundle without the
        // key leads to argType 2, the switch does nothing, the local list stays null and no
        // adapter is set. The title and the layout_gui visibility then stay as the layout defines
        // them.
        argType = bundle.getInt("arg_type", 2);
        // This local list shadows the field of the same name, so nothing parsed here touches the
        // pending item. It is declared as a raw List so that one variable can hold whichever list
        // the chosen case parses, whatever its element class.
        List offlineData = null;
        // Each case sets the title, sets the layout_gui visibility explicitly and parses its own
        // array. A reused view therefore never keeps the state of a previous type.
        switch (argType) {
            case 4:
                // GONE removes the block from layout entirely, so it takes no space above the
                // list. INVISIBLE would leave an empty gap.
                binding.layoutGui.setVisibility(View.GONE);
                binding.tvTitle.setText(getString(R.string.tips));
                // Gson's fromJson with a Type builds the list in array order. Here that is fifteen
                // objects with blog_id running from 15 down to 1, and the list shows them in that
                // order. Keys must match the field names or serialized names of the element class
                // that the Type describes: Gson skips unknown keys and leaves unmatched fields at
                // their default. A "\\n" in the Java source becomes "\n" in the JSON text, which
                // Gson decodes into a real newline in the description.
                offlineData = new Gson().fromJson("[\n" +
                        "   {\n" +
                        "      \"blog_id\":\"15\",\n" +
                        "      \"blog_title\":\"All Village List\",\n" +
                        "      \"blog_description\":\"1 Land of Vikings 3.1 M\\n2    Ancient Egypt   5.2 M\\n3    Snowy Alps  9.5 M\\n4    Inca    13.2 M\\n5   Far East    16.3 M\\n6   Stone Age   17.4 M\\n7   Sunny Hawaii    20.6 M\\n8Troy   25.8 M\\n9   Africa  31.0 M\\n10  Atlantis    34.8 M\\n11  The Future  35.8 M\\n12  Woodstock   37.4 M\\n13  Arabian Nights  41.0 M\\n14  Moon Landing    42.8 M\\n15  WildWest    46.6 M\\n16  Netherland  48.3 M\\n17  Jungle  51.3 M\\n18  Wonderland  53.8 M\\n19  Miners  56.2 M\\n20  The Arctic  60.0 M\\n21  Apocalypse  61.0 M\\n22  Candy Land  63.4 M\\n23  Army Camp   64.2 M\\n24  Halloween   67.3 M\\n25  The Tribe   66.6 M\\n26  Australia   71.0 M\\n27  Columbus    69.7 M\\n28  Mexico  75.8 M\\n29  Magical Forest  81.0 M\\n30India85.7 M\\n31   The 50's    91.7 M\\n32  Thailand    97.2 M\\n33  Coin Manor  108.9 M\\n34 Dragon Lair 115.2 M\\n35 Greek Island    120.1 M\\n36 LA Dreams   126.3 M\\n37 TheWizard   134.0 M\\n38 Oil Tyrant  141.5 M\\n39 La Familia  153.6 M\\n40 Area 51 163.8 M\\n41 Night of the Dead   165.1 M\\n42 Steampunk Land  174.6 M\\n43 The Zoo 180.5 M\\n44 Russia192.3 M\\n45   Musketeers  205.0 M\\n46 Lady Bug    216.2 M\\n47 Theme Park  229.0 M\\n48 Tibet   251.5 M\\n49 Hell    272.8 M\\n50 Easter  279.0 M\\n51 Japan   282.9 M\\n52 Swamp291.0 M\\n53    Wizard of Oz    304.0 M\\n54 Timbuktu    320.7 M\\n55 Jurassic Ville  345.3 M\\n56 Canada  348.1 M\\n57 Mongolia    368.4 M\\n58 Jacks Beanstalks    384.1 M\\n59Scotland 409.9 M\\n60 Robin Hood  433.1 M\\n61 Deep Sea    453.3 M\\n62 Don Quixote 483.4 M\\n63 Colosseum   505.3 M\\n64 Cat Castle  523.0 M\\n65 Olympus 542.6 M\\n66 Trolls  565.8 M\\n67 Aliens  591.4 M\\n68 Da Vinci    630.0 M\\n69 Sand Land   658.5 M\\n70 Elves   694.8 M\\n71 Switzerland 726.2 M\\n72 Truckers    773.7 M\\n73 Spain   0.9 B\\n74   Little Red  0.9 B\\n75   Unicorn 1.0 B\\n76   Scientist   1.0 B\\n77   Romania 1.0 B\\n78   Singapore   1.0 B\\n79   Tin Soldier 1.1 B\\n80   Crazy Bride 1.1 B\\n81   Pilot   1.2 B\\n82   Fairy Tale  1.3 B\\n83   Car Racing  1.4 B\\n84   Gnome   1.4 B\\n85   Desert Punk 1.4 B\\n86   Detective   1.4 B\\n87   Baba Yaga   1.5 B\\n88   Barbarian   1.7 B\\n89   Restaurant  1.7 B\\n90   KingArthur  1.8 B\\n91   Sinbad  1.8 B\\n92   Bikers Bar  2.0 B\\n93   Caribbean Resort    2.1 B\\n94   Super Heroes    2.2 B\\n95   Egyptian Pyramids   2.2 B\\n96   Olympic Games   2.3 B\\n97   Mountain Climbers   2.4 B\\n98   Milky Way   2.6 B\\n99   Ski Slope   2.7 B\\n100  Royal Monkey    2.8 B\\n101  Snow White  2.8 B\\n102  Goblin Ghetto   3.1 B\\n103  Yemen   3.4 B\\n104  Wu Xing 3.4 B\\n105  Circus  3.6 B\\n106  Yokai   3.7 B\\n107  Golf Course 3.8 B\\n108  Lucha Libre 4.1 B\\n109  Cyber Cowboys   4.2 B\\n110  Rice Farmer 4.6 B\\n111  CaptainShipyard 4.7 B\\n112  Irish Craic 5.0 B\\n113  Oktoberfest 5.3 B\\n114  Amazon  5.6 B\\n115  Aztec   5.7 B\\n116  Forbidden City  5.8 B\\n117  Ice Queen   6.0 B\\n118  Samurai 6.4 B\\n119  Santa's Factory 6.7 B\\n120  Soccer  7.0 B\\n121  Tennis  7.4 B\\n122  Thanksgiving    7.8 B\\n123  Toys    8.2 B\\n124  Venice  8.5 B\\n125  Witches 9.0 B\\n126  Yankee  9.2 B\\n127  Zanzibar    9.6 B\\n128  Moby Dick   10.2 B\\n129 Turkey  10.6 B\\n130 Argentina   11.3 B\\n131 Boxing Club 11.8 B\\n132 Carnival    12.6 B\\n133 Dracula 13.1 B\\n134 Future Park13.5 B\\n135  Gymnastics  14.3 B\\n136 New York    14.5 B\\n137 Swamp Princess  15.1 B\\n138 Punk Rock   15.2 B\\n139 Railroad    16.2 B\\n140 Rio 17.8 B\\n141 Space Pirate    18.6 B\\n142 Mech Workshop   19.8 B\\n143 Jocke & Jonna   20.7 B\\n144 Colombia    21.1 B\\n145 Petra   21.6 B\\n146 Monkey Kingdom  22.0 B\\n147 Persian Sultan  22.6 B\\n148 Desert Party22.9 B\\n149 Hercules    23.4 B\\n150 Shaolin 23.8 B\\n151 Baker Shop  24.6 B\\n152 Billiard    24.8 B\\n153 Noah's Ark  25.8 B\\n154 Doomsday    26.8 B\\n155 Orc 28.2 B\\n156 Fairy   29.0 B\\n157 Ice Age 30.2 B\\n158 Cleopatra   30.5 B\\n159 Valhalla    31.3 B\\n160 Supervillain    32.0 B\\n161 Horse Racing    33.6 B\\n162 Jazz Club   34.2 B\\n163 Fashion 34.5 B\\n164 BarberShop  36.0 B\\n165 Mermaid City    37.1 B\\n166 Street Dance    37.9 B\\n167 Saloon Slickers 38.8 B\\n168 Centaure    40.6 B\\n169 Dungeon Lair    41.8 B\\n170 Brazil Amazon   43.8B\\n171  Morocco 45.0 B\\n172 Firefighters    45.7 B\\n173 Jousting    46.6 B\\n174 Sculpture Workshop  48.4 B\\n175 Babylon 49.0 B\\n176 Boarding School 51.3 B\\n177 Movie Set   52.8B\\n178  Dino Ranch  52.4 B\\n179 American Football   56.0 B\\n180 Beauty and the Beast    57.7 B\\n181 Galapagos   59.6 B\\n182 Robo Tech Girl  61.4 B\\n183 Darwin  64.1 B\\n184Dinner   64.9 B\\n185 Mad Hatter  67.0 B\\n186 San Fransisco   68.6 B\\n187 Rally Racing    70.5 B\\n188 Madagascar  72.9 B\\n189 Police Station  75.4 B\\n190 Bee Hive    76.8 B\\n191 Napoleon    79.1 B\\n192 Basketball  82.2 B\\n193 Film Noir   84.8 B\\n194 Baseball    87.3 B\\n195 Pet Saloon  89.7 B\\n196 Scouts Camp 92.6 B\\n197 Leprechaun  95.4 B\\n198Athletics    98.2 B\\n199 Burglar 101.1 B\\n200    Ice Hockey  104.2 B\\n201    Talk Show   106.9 B\\n202    Havana  110.6 B\\n203    Cyber Future    113.8 B\\n204    Magic Show115.1B\\n205   Arcade  117.8 B\\n206    Jamaica 122.5 B\\n207    Louise The 16th 125.2 B\\n208    Sea Master Park 126.5 B\\n209    Zombie Boogie   129.0 B\\n210    Motorbike   132.9 B\\n211    County Folk Band    136.4 B\\n212    Trainer of Dragons  140.0 B\\n213    China Wall  142.9 B\\n214    Mail Man    146.1 B\\n215    Theatre 149.5 B\\n216    Grand Biking Tour149.8 B\\n217   Space Cleaners  152.3 B\\n218    Dwarf Workshop  156.6 B\\n219    Swimming Pool   159.2 B\\n220    Odysseus    161.9 B\\n221    Haunted House 165.5 B\\n\",\n" +
                        "      \"blog_image\":\"01.jpg\",\n" +
                        "      \"blog_date\":\"14-Aug-2019\",\n" +
                        "      \"blog_time\":\"05:44:15 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"14\",\n" +
                        "      \"blog_title\":\"when buy chests\",\n" +
                        "      \"blog_description\":\"Trick 1: This is my favorite trick. Look at the last card in the chest and count the stars. If it has 1-2 stars buy a wooden, if 3 buy gold and 4-5 buy a magical. Do this and you will get more new cards. If you have bought coins for a hundred of millions and you don't get any new cards. I would recommend moving to the next level. Just make sure there aren't any rare cards left to find.\\n\\nTrick 2: Start off with buying wooden chests and buy until the last card is 3 stars or more. Then move to the golden chest and continue buying until the last card is 4 stars or golden. Then start buying magical chests until the last card is golden. After this step, start over and repeat.\\n\\nTrick 3: Buy 20 chests of each type. Example: 20 wooden, 20 gold and 20 magical.\\n\\nTrick 4: When reaching a new level, build all your village objects to 2 stars each. Then start buying chests.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"13\",\n" +
                        "      \"blog_title\":\"What are pets?\",\n" +
                        "      \"blog_description\":\"The pets in the game are your companions in the quest to conquer and become the Coin Master!\\n\\nPets help players in different aspects of the game and make the progression through the villages more rewarding.\\n\\nHatch Foxy when you reach the Inca village and journey with him as you collect cards to complete sets and unlock new pets!\\n\\nFoxy | Tiger | Rhino\\n\\nFoxy:\\nFoxy is the first pet unlocked in the game and his skills are exceptionally helpful. In Raids, Foxy will dig up the fourth spot to earn extra coins!Once you reach Village level 4, your first pet, Foxy, will be unlocked and an animation will guide you through the various actions associated with pets such as feeding and leveling them up. \\n\\nTiger:\\nThe Tiger\u2019s job is to increase the number of coins won during attacks on other players' villages. Tiger will help you every single time you attack other players as long as he is awake.\\nIn order to unlock the Tiger, you will first need to complete the Beasts Card Collection.\\n\\nRhino:\\nRhino\u2019s purpose in the game is to help protect your village! If your village is being attacked by another player and you have run out of shields, your Rhino will have a chance to block that attack.\\nPlease note that when first hatched, the Rhino has a 10% chance of blocking attacks. Using XP Potions to level him up will increase this chance.\\nIn order to unlock the Rhino, you will first need to complete the Creatures Card Collection.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"12\",\n" +
                        "      \"blog_title\":\"Daily Bonus Wheel\",\n" +
                        "      \"blog_description\":\"Spin the Daily Bonus Wheel once every 24 hours to win free Coins! Once the Coins have been collected, the player will be presented with a countdown timer towards the next free Daily Bonus Spin!\\nAside from this, there is always the option to buy a spin on the Daily Bonus Wheel which will be presented in Gold and offers the opportunity to earn incredible rewards.\\nThe message that the Bonus Coin Wheel is Now 10X better! refers to the fact that the amounts that can be won now are 10 times higher than they used to be in the past.\\nThe numbers on the wheel show what will be received.\\nBoth versions of the Daily Bonus Wheel level up alongside the player, with the rewards increasing with each step.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"11\",\n" +
                        "      \"blog_title\":\"Viking Quest missions\",\n" +
                        "      \"blog_description\":\"When playing the Viking Slots, the Mission can be seen above the Spin button.\\n\\nFor example:If the Mission states Win 12.5M Coins it means that the player must earn 12.5M Coins while spinning the Vikings Slots in order to receive their reward:\\n\\nViking Quest is divided into two different types of missions:Regular and Bonus.\\n\\nRegular missions simply require the player to earn a certain amount of Coins in order to receive a reward.\\n\\nThe Bonus Wheel mission will test the player's ability to earn the stated number of coins needed by hitting three Bonus Wheel icons in a row.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"10\",\n" +
                        "      \"blog_title\":\"What are Cards?\",\n" +
                        "      \"blog_description\":\"Cards are collectible items that are found throughout the game.Nine unique Cards make up each themed Collection.Each completed Collection rewards players with spins and other great gifts as well including Pets! \\nMore Collection of Cards, the bigger the reward!When it comes to finding new Cards, the village level determines the cards that can be found in chests and their rarity as well.\\n\\nPlease note that Gold Cards can be found in higher Villages than you will find the rest of the cards.You can also trade normal Cards with your friends at any time and Gold Cards during special Gold Card Trading events.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"9\",\n" +
                        "      \"blog_title\":\"What are Stars?\",\n" +
                        "      \"blog_description\":\"The Stars collected throughout the game are used to keep rank and place players on the Leaderboards.Stars can be earned by building your Village items and by collecting new Cards.\\nVillage items reward one star per upgrade and Cards reward the number of stars shown at the top of each one.\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"17-Aug-2020\",\n" +
                        "      \"blog_time\":\"03:17:22 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"8\",\n" +
                        "      \"blog_title\":\"Gold Card Trade\",\n" +
                        "      \"blog_description\":\"During these very special events, players will have the ability to trade two Gold Cards which are shown in the pop-up.\\nThis is a perfect opportunity to finish card collections as well as to help friends in their mission to finish their own collections!\",\n" +
                        "      \"blog_image\":\"02.jpg\",\n" +
                        "      \"blog_date\":\"16-Aug-2020\",\n" +
                        "      \"blog_time\":\"02:34:13 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"7\",\n" +
                        "      \"blog_title\":\"Diamond Tournament\",\n" +
                        "      \"blog_description\":\"Coin Master is ready to challenge you in the new Tournament! - a fun new Multi Player event that allows players to compete with one another and track each others\u2019 progress LIVE!\\n\\nPlayers are split into groups of 50 and compete to become the number 1 Coin Master on the Tournament Leader-board! In order to join the tournament, each player will first need to earn a certain number of Diamonds by fulfilling various actions including Attacks and Raids.\\nEvery action completed will be reflected on the trophy icon seen at the top right corner of the screen!\\nThis number will represent your rank on the Leaderboard where you will also be able to see your potential rewards as well as the stiff competition ahead!\",\n" +
                        "      \"blog_image\":\"01.jpg\",\n" +
                        "      \"blog_date\":\"16-Aug-2019\",\n" +
                        "      \"blog_time\":\"03:34:15 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"6\",\n" +
                        "      \"blog_title\":\"What is Super Bet\",\n" +
                        "      \"blog_description\":\"Super Bet is a new feature in Coin Master that enhances the player\\\\'s game experience by increasing rewards! The more Spins in the player\\\\'s balance, the higher they can bet! With 200 Spins, Super Bet reaches X5, with 500 Spins it goes up to X8, with 1000 Spins the player can bet up to X10, with 2800 Spins bets can go all the way up to X25, and with 5000 Spins bets reach X50!\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"15-Aug-2019\",\n" +
                        "      \"blog_time\":\"05:02:37 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"5\",\n" +
                        "      \"blog_title\":\"Daily Bonus Wheel\",\n" +
                        "      \"blog_description\":\"The Daily Bonus Wheel is a fun part of the game that allows the player to win extra Coins to advance faster through villages!\\n\\nSpin the Daily Bonus Wheel once every 24 hours to win free Coins! Once the Coins have been collected, the player will be presented with a countdown timer towards the next free Daily Bonus Spin! Aside from this, there is always the option to buy a spin on the Daily Bonus Wheel which will be presented in Gold and offers the opportunity to earn incredible rewards. The message that the Bonus Coin Wheel is Now 10X better! refers to the fact that the amounts that can be won now are 10 times higher than they used to be in the past.\\nThe numbers on the wheel show what will be received. Both versions of the Daily Bonus Wheel level up alongside the player, with the rewards increasing with each step.\",\n" +
                        "      \"blog_image\":\"02.jpg\",\n" +
                        "      \"blog_date\":\"15-Aug-2019\",\n" +
                        "      \"blog_time\":\"02:13:31 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"4\",\n" +
                        "      \"blog_title\":\"Completing Card Sets\",\n" +
                        "      \"blog_description\":\"Completing Card Collections is a great way to earn Spins! Each completed Collection rewards players with spins and other great gifts as well - including Pets! The rarer the Collection of Cards, the bigger the reward! When it comes to finding new Cards, the village you are in determines the cards you will receive from chests and their rarity as well.\\n\\nPlease note that Gold Cards can be found in higher Villages than you will find the rest of the cards. You can also trade normal Cards with your friends at any time and Gold Cards during special Gold Card Trading events\",\n" +
                        "      \"blog_image\":\"01.jpg\",\n" +
                        "      \"blog_date\":\"14-Aug-2019\",\n" +
                        "      \"blog_time\":\"05:44:15 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"3\",\n" +
                        "      \"blog_title\":\"Invite Limit to Friends\",\n" +
                        "      \"blog_description\":\"There is a limit on the number of rewards that a single player can receive from friends who have joined the game. Once a player has collected Spins from 250 friends who joined the game, they will no longer be able to receive such rewards. There are still many great ways to earn spins in the game, however. You can gift each of your friends 1 spin each day and they can do the same for you! Gifting a spin does n\u2019t use any of your spins, so with the right group of friends you can send and receive up to 50 free spins each time!\\nOn top of that, there are many different raffles, contests, and giveaways hosted on our social media pages which you can participate in to win spins and other incredible rewards!\",\n" +
                        "      \"blog_image\":\"03.jpg\",\n" +
                        "      \"blog_date\":\"13-Aug-2019\",\n" +
                        "      \"blog_time\":\"05:44:55 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"2\",\n" +
                        "      \"blog_title\":\"How to Protect Village\",\n" +
                        "      \"blog_description\":\"You can protect your village by collecting shield which protects your village from attacks and you can collect maximum 3 shields for protecting your village if someone tries 3 times to attack than your village become unsafe again so collect shield again and again to protect village\",\n" +
                        "      \"blog_image\":\"02.jpg\",\n" +
                        "      \"blog_date\":\"12-Aug-2019\",\n" +
                        "      \"blog_time\":\"05:20:01 PM\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"blog_id\":\"1\",\n" +
                        "      \"blog_title\":\"Spins and Coins Rewards\",\n" +
                        "      \"blog_description\":\"You can get daily spins by links which are officially published by Coin Master Team and These links are published through different social media.\\nThere are many websites which gives you daily links for spins and coins!\",\n" +
                        "      \"blog_image\":\"01.jpg\",\n" +
                        "      \"blog_date\":\"11-Aug-2019\",\n" +
                        "      \"blog_time\":\"04:33:33 PM\"\n" +
                        "   }\n" +
                        "]", new TipListType().getType());
                // Without this break, control falls into case 3 and overwrites the title and the
                // list with the FAQ data.
                break;
            // Each of these five objects has only an id, a title and a description, with ids from
            // 5 down to 1. Unlike the tips array, they carry no image, date or time keys, so any
            // such fields in the element class stay at their default.
            case 3:
                // Hidden for the same reason as in case 4. Only case 5 shows this block.
                binding.layoutGui.setVisibility(View.GONE);
                binding.tvTitle.setText(getString(R.string.faqs));
                // Parsed with a different Type from case 4, which matches the faqs_ key prefix
                // used in these objects.
                offlineData = new Gson().fromJson("[\n" +
                        "   {\n" +
                        "      \"faqs_id\":\"5\",\n" +
                        "      \"faqs_title\":\"How do trade cards?\",\n" +
                        "      \"faqs_description\":\"Card Trades themselves are set up by players over different platforms such as Facebook Messenger. \\nTo senda card, open your card collections by pressing on the card icon found at the bottom left corner of the screen. Then, tap on the set containing the card you want to send. Tap on the card you wish to send and then on the Send button which will open up a list of friends. Please note that you can only send a card if you have more than 1, and Gold Cards can only be traded during special events\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"faqs_id\":\"4\",\n" +
                        "      \"faqs_title\":\"What is Joker Card?\",\n" +
                        "      \"faqs_description\":\"The Joker Card is a phenomenal prize which can be earned during events or found in mystery chests! It gives you the power to transform it into any card that you wish, including Gold cards! Make sure to use the Joker Card within its expiry time to get the card you that need!\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"faqs_id\":\"3\",\n" +
                        "      \"faqs_title\":\"How to Completing card collections?\",\n" +
                        "      \"faqs_description\":\"Completing Card Collections isa great way to earn Spins! \\nEach completed Collection rewards players with spins and other great gifts as well - including Pets! The rarer the Collection of Cards, the bigger the reward! When it comes to finding new Cards, the village you are in determines the cards you will receive from chests and their rarity as well.\\n Please note that Gold Cards can be found in higher Villages than you will find the rest of the cards.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"faqs_id\":\"2\",\n" +
                        "      \"faqs_title\":\"What is Friend invite limit?\",\n" +
                        "      \"faqs_description\":\"There is a limit on the number of rewards that a single player can receive from friends who have joined the game. Once a player has collected Spins from 250 friends who joined the game, they will no longer be able to receive such rewards. \\n How to Completing card collections? Completing Card Collections isa great way to earn Spins!\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"faqs_id\":\"1\",\n" +
                        "      \"faqs_title\":\"How do add friends?\",\n" +
                        "      \"faqs_description\":\"To add friends in the game you will you first need to sign in to your Facebook account. See this post on how to do that. Inviting friends can be done through the pop-ups that you will see in the game while playing, or by tapping on the menu icon on the top right corner of the screen and pressing on Invite Friends.\"\n" +
                        "   }\n" +
                        "]", new FaqListType().getType());
                // Ends the FAQ case so that case 5 does not replace this list with the guide
                // entries.
                break;
            // The only case that shows layout_gui. Because cases 3 and 4 hide it explicitly, its
            // state for these three types never depends on the layout's default.
            case 5:
                binding.layoutGui.setVisibility(View.VISIBLE);
                // The title comes from string resources, so it follows the device language even
                // though the list text is fixed English in the literal.
                binding.tvTitle.setText(getString(R.string.cm_gui));
                // Eight objects with only "question" and "answer" keys and no id, so the order of
                // the array alone decides the order on screen.
                offlineData = new Gson().fromJson("[\n" +
                        "   {\n" +
                        "      \"question\":\"How to deposit more than 5 cards in a day Coin Master\",\n" +
                        "      \"answer\":\"Players can deposit cards in Coin Master if they have excess cards. The limit is 5 cards per day, this number cannot satisfy gamers when the sender also wants to receive support from other gamers.\\nTo deposit more than 5 tokens in Coin Master, simply change the date on your phone. With a gap of at least 24 hours, you can send 5 more cards to gamers in need and repeat the next day. The second way is to remove the game and re-download, after reloading you are sent 5 more cards.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Touch two fingers when going to steal gold\",\n" +
                        "      \"answer\":\"Every time it is a turn to spin the pig face, many gamers are happy because there is about to be an amount of money to deposit into the treasury. You will have 3 turns to steal gold on 4 points in your friend's house, and if you are unlucky, 1 of these 3 turns will have a spray - No Coin, not to mention less money.\\nIf you have an animal to follow, it will dig for the last box for you, but if not, you can tap two fingers at the same time on the last two points. You will receive money in both boxes, so remember to touch both boxes at the same time.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Bet\",\n" +
                        "      \"answer\":\"If you have a lot of spins, you can place a bet or so called a Spins Bet on 2 or 3 spins at a time. What you get will also triple, except for the hammer that destroys your friends' houses. Amount of spins, spins, shields...\\nThe higher the number of spins in your inventory, the more you can increase your bet, for example x10, x20, x40, x80, x100 or more, that's called Super Bet. Especially when you can turn a pig face and steal gold from friends' houses. The amount of gold stolen will increase many times, if your spins are small, the Super Bet will not be turned on and you can only bet 3 times the maximum.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Keep your pets awake\",\n" +
                        "      \"answer\":\"If you feed your pet, it will help you within 4 hours. If you feed it but can't play for these 4 hours, it's a waste. So just feed the pet if you can play long enough.\\nOne extra tip here is that everyone gets 15 minutes of free pet ownership every 24 hours. If you only have a few minutes to play then use this. Also, if it's available you should use it when you can play longer. This will not cost your pet food.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Buy chests in different villages\",\n" +
                        "      \"answer\":\"You should buy chests in a different village. Why because every village has different rare and yellow cards. If you don't buy them then it will be hard to get them when you are in higher villages.\\nMany people think that 1 to 1.5 billion gold coins should be spent just to buy chests in each village. In some villages it is more important to stay and buy chests a little longer than to go to the next village. Because there you can find more yellow and rare cards.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Get VIPs\",\n" +
                        "      \"answer\":\"Unlike other online games, to become a VIP of Coin Master. You must be invited by Coin Master, and there is no way for you to actively become a Coin Master VIP. There is only one advice that you have to spend money in the game and level up fast.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Join Coin Master groups on Facebook\",\n" +
                        "      \"answer\":\"If you are a new player, you can join Coin Master groups and fanpages on Facebook. You can ask questions in groups and fanpages or on other people's posts about what you have questions about.\\nIn addition, you will earn spins and redeem tokens in Coin Master to play. So this social network will be the place for you to quickly gain experience in Coin Master.\"\n" +
                        "   },\n" +
                        "   {\n" +
                        "      \"question\":\"Having multiple Coin Master accounts\",\n" +
                        "      \"answer\":\"There are many people who use a second Facebook account to play Coin Master, called a secondary account. You can use this sub-account to get more gold or rare cards, especially if they missed these in their main account.\\nFor every 2nd account on Coin Master, of course you must have a 2nd Facebook account. To switch between accounts, some players use the app cloner to have multiple Coin Master instances and Facebook on the same device. Or simply log out of the main Coin Master account and log in to the secondary account.\"\n" +
                        "   }\n" +
                        "]", new GuiListType().getType());
                // This is the last case, but the break keeps it correct if another case is added
                // below.
                break;
        }

        // Null only when no case matched, because each literal is a non-empty array and Gson
        // returns a list for it. For example, with argType 2 the RecyclerView gets no adapter and
        // shows no rows.
        if(offlineData != null){
            // The adapter receives the parsed list and this fragment, which implements both
            // OfflineListCallback and OnItemClickListener. Taps on rows reach this fragment
            // through that reference.
            OfflineAdapter adapter = new OfflineAdapter(offlineData, this);
            // Setting an adapter is what makes the RecyclerView start laying out rows. Until then
            // it shows nothing.
            binding.rvOffline.setAdapter(adapter);
        }


        // A new listener is set on each new view, so a recreated view is wired up again here.
        binding.btnBack.setOnClickListener(v -> {
            // activity is read when the click happens, not when the listener is created, so the
            // current value of the field is used.
            activity.onBackPressed();
        });
    }

    /**
     * Runs after onViewCreated and before onStart and onResume. argType and activity are therefore
     * already set, and clearing the field here stops onResume from acting on the same item.
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on a first creation, where nothing was saved. Non-null when the fragment is
        // recreated, for example after a configuration change.
        if (savedInstanceState != null) {
            // A missing key or a stored null both give null, and casting null is allowed, so the
            // check below covers both cases.
            offlineData = (OfflineData) savedInstanceState.getSerializable("out_state_offline_data");
            if (offlineData != null) {
                // Built the same way as in onResume, so a restored item opens with the same
                // arguments as a live one.
                Bundle bundle = new Bundle();
                // argType here is the value onViewCreated has just read from the restored
                // arguments, not a saved copy.
                bundle.putInt("arg_type", argType);
                // Same keys as in onResume, so a restored item opens with the same arguments as a live
                // one.
                bundle.putSerializable("arg_offline_data", offlineData);
                Fragment fragment = new OfflineDetailFragment();
                fragment.setArguments(bundle);
                // Opens the detail screen during restoration itself, before the fragment resumes.
                activity.showActionFragment(fragment);
                // Cleared here so that onResume, running later, finds nothing pending and does not open
                // the same detail screen a second time.
                offlineData = null;
            }
        }
    }

    @Override
    public final void clearPendingData() {
        // Drops the pending item. onResume then opens nothing, and a later save stores null. Calling it
        // when nothing is pending has no effect.
        offlineData = null;
    }

}
