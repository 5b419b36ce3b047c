/*
 * Main screen of a random name and number drawing app. It puts a Primeiro or Segundo fragment into
 * the R.id.inflate container, chosen from a twelve-row navigation drawer, and handles back
 * presses. Two Firebase Realtime Database values are appended to the titles of drawer rows 4 and
 * 5. A Google Mobile Ads interstitial and an AppBrain interstitial are shown from drawer clicks
 * and the back key. For rows 0 and 1, the interstitial is gated by a counter that clicks and a
 * periodic timer share with a background watcher thread. Static fields let other classes and the
 * static loaders reach this state, so onCreate must run before any of them is used.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as a Runnable: its run() starts the click and time counter that gates the
 * interstitial. onCreate calls it once.
 */
public class Principal extends AppCompatActivity implements Runnable {
    TextView texto;
    TextView lastClickedTitle;
    View box;
    View carousel_view;

    private InterstitialBuilder interstitialBuilder;

    /**
     * Application id given to MobileAds.initialize before any ad object is created.
     */
    String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    ScrollView scrolist;
    /**
     * Read by DrawerListAdapter.getView to decide whether row 0 is drawn highlighted. True while
     * the names page (Primeiro) is the current page.
     */
    boolean primeiroShown = true;

    RelativeLayout inflate;
    NonScrollListView
            ItensMenu;
    android.app.AlertDialog.Builder dialog;
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    Toolbar toolbar;
    /**
     * Static so the static loadRewardedVideoAd can reach it. It stays null until onCreate assigns
     * it.
     */
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * Static for the same reason, for LoadIntersticial. Every drawer action that shows an ad uses
     * this single instance.
     */
    static InterstitialAd interstitialAd;
    /**
     * Read and then cleared by the drawer row 0 handler. While it is true, that handler keeps the
     * current fragment instead of committing a new Primeiro.
     */
    public static boolean keepPrimeiro;

    TextView tv;
    AppCompatTextView title;
    TextView titleView;
    TextView titulo;
    DrawerListAdapter adapterdrawer;
    AlertDialog.Builder  alertDialogBuilder;
    ViewPager mViewPager;
    /**
     * retriedLoad limits the automatic retry after a failed interstitial load to once for the life of
     * this activity. adOpened is set when an interstitial opens and cleared once a reload has been
     * requested.
     */
    boolean retriedLoad = false, adOpened = false,abriuprop =false,naruto=false;

    /**
     * Static references to the drawer views and to the two fragments. onBackPressed refreshes
     * primeiro and segundo from their fragment tags before it uses them.
     */
    public static RelativeLayout mDrawerPane;
    static DrawerLayout mDrawerLayout;
    public static Primeiro primeiro;
    public static Segundo segundo;

    public static boolean carregou;
    /**
     * Shared by the UI thread, the watcher thread and the timer thread, hence volatile. Quantclick
     * starts at 5, so the first counted event makes it 6 and arms ativarpp.
     */
    static volatile boolean ativarpp;
    static volatile int Quantclick = 5;
    int Quantlclick3 = 4;
    boolean interticialstartapp = false;
    /**
     * Counts back presses while Primeiro is visible. It is reset only when it reaches 2.
     */
    int backPresses = 0;
    Timer timertimer;
    Thread watcher;
    FirebaseDatabase mydatabase;
    DatabaseReference descontoRef;
    ValueEventListener descontoListener;
    String descontoString;

    DatabaseReference gratisPRORef;
    ValueEventListener gratisPROListener;
    String gratisPROString;

    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferences3;
    Typeface typeface;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflaterr = getLayoutInflater();
        carousel_view = inflaterr.inflate(R.layout.carousel_view, null, false);
        mViewPager = carousel_view.findViewById(R.id.pager);
        alertDialogBuilder = new AlertDialog.Builder(this);

        // Exit-type AppBrain interstitial. After it is dismissed, its listener sends the user to
        // the home screen instead of returning here.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.EXIT)
                .setFinishOnExit(this)
                .preload(this);
        interstitialBuilder.setListener(new InterstitialListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailedToLoad(InterstitialError error) {}

            @Override
            public void onClick() {}

            @Override
            public void onPresented() {}

            @Override
            public void onDismissed(boolean finishedByAd) {
                // Volta para a tela inicial ao fechar o anúncio de saída
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });


        setContentView(R.layout.activity_principal);
        mydatabase = FirebaseDatabase.getInstance();

        descontoRef =mydatabase.getReference("promocao");
        // The callback reads mNavItems.get(4) and adapterdrawer, which are filled further down in
        // onCreate. The list must therefore hold at least five rows, and the adapter must be set,
        // whenever a value arrives. Each change to the "promocao" node rebuilds the row 4 title as
        // the pro string followed by that value.
        descontoListener = descontoRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                descontoString = dataSnapshot.getValue().toString();
                mNavItems.get(4).mTitle=  getApplicationContext().getString(R.string.pro) +descontoString;

                adapterdrawer.notifyDataSetChanged();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        gratisPRORef =mydatabase.getReference("gratis");
        // Same pattern for the "gratis" node. It rewrites row 5, whose title is the fixed label
        // followed by the node's value.
        gratisPROListener = gratisPRORef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                gratisPROString = dataSnapshot.getValue().toString();
                mNavItems.get(5).mTitle= "Versão PRO Gratuita" + gratisPROString;
                adapterdrawer.notifyDataSetChanged();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // First-run notice. Until the stored "texto" value equals "leu", this dialog is shown on
        // every onCreate.
        sharedPreferences = getSharedPreferences("texto", MODE_PRIVATE);
        String n = sharedPreferences.getString("texto", "");

        if (n.equals("leu") == false) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.leia));
            // The dialog cannot be cancelled, so only the close button dismisses it. commit()
            // writes the "leu" marker synchronously, and from then on the dialog is skipped.
            builder.setMessage(getResources().getString(R.string.inicio))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.fechar),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    SharedPreferences.Editor gravar = sharedPreferences.edit();
                                    gravar.putString("texto", "leu");
                                    gravar.commit();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();

        }


        sharedPreferences3 = getSharedPreferences("colabore11", 0);
        String ex = sharedPreferences3.getString("colabore11", "").toString();
        ex.equals("colaborefoi4");




        scrolist = findViewById(R.id.scrolist);

        // This one typeface is applied to the toolbar titles and to every drawer row in getView.
        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Letters for Learners.ttf");

        ItensMenu = findViewById(R.id.listamenu);
         toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        title = findViewById(R.id.title);
        title.setTypeface(typeface);
        title.setText(R.string.nomes);


        titulo = findViewById(R.id.titulo);
        titulo.setTypeface(typeface);
        titulo.setText(R.string.app_name);
        titulo.setTextSize(35);

        inflate = findViewById(R.id.inflate);

        Log.d("nome", String.valueOf(R.string.nomes));



        // Row order is a contract. The click handler branches on indexes 0 to 11, and the Firebase
        // callbacks rewrite indexes 4 and 5 by position. Inserting or reordering rows shifts all
        // of them.
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.nomes), R.drawable.circle));
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.numeros), R.drawable.circle));
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.appejogos), R.drawable.download));
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.apps), R.drawable.download));
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.pro), R.drawable.circle));
        mNavItems.add(new NavItem("Versão PRO Gratuita", R.drawable.circle));
        mNavItems.add(new NavItem(getApplicationContext().getString(R.string.novo), R.drawable.iconesorteadornovo));
        mNavItems.add(new NavItem("RecargaPay - Ganhe R$10,00 para gastar como quiser!!!", R.drawable.recargapay));
        mNavItems.add(new NavItem("PicPay - Melhor Aplicativo de Pagamentos!", R.drawable.picpay));
        mNavItems.add(new NavItem("Méliuz - Melhor Meio de Obter CashBack!!!", R.drawable.meliuz));
        mNavItems.add(new NavItem("kwai - Ganhe Dinheiro Todos Os Dias", R.drawable.kwai));
        mNavItems.add(new NavItem("TikTok - Ganhe Dinheiro Convidando Amigos E Assistindo Vídeos", R.drawable.tiktok));


        MobileAds.initialize(this, ID_ADMOB);
        // interstitialAd must be assigned before LoadIntersticial runs, because the loader
        // dereferences the static field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        LoadIntersticial();

        // Same ordering rule: loadRewardedVideoAd uses mRewardedVideoAd, so the instance is
        // fetched first.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        loadRewardedVideoAd();

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);

        ItensMenu.setDivider(null);
        // The adapter holds the same list object as mNavItems. Title edits made by the Firebase
        // callbacks therefore appear after notifyDataSetChanged.
        adapterdrawer = new DrawerListAdapter(this, mNavItems);
        ItensMenu.setAdapter(adapterdrawer);


        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);


        // Connects the toolbar's navigation icon to the drawer. syncState sets the icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // The initial page. The "primeiro" tag is what onBackPressed looks up to find this
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.inflate, new Primeiro(), "primeiro")
                .commit();
        ItensMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {


                // The previously clicked title is kept in lastClickedTitle, so its style can be reapplied
                // before the new row is remembered.
                if (lastClickedTitle != null) {
                    lastClickedTitle.setTypeface(typeface);
                }
                tv = view.findViewById(R.id.title);

                lastClickedTitle = tv;
                // Rebinding the rows lets getView reapply the row 0 background from primeiroShown,
                // which this handler updates below.
                adapterdrawer.notifyDataSetChanged();


                // Net effect of the loop. For i equal to 0 or 1, that row turns grey and every
                // other child turns transparent. For i from 2 to 11, the clicked row is painted
                // grey when y equals i, then cleared again on the other iterations, and the other
                // rows keep their colours. Clicking row 6 after row 1, for example, leaves row 1
                // highlighted.
                for (int y = 0; y < ItensMenu.getChildCount(); y++) {
                    if (i == y) {

                        ItensMenu.getChildAt(y).setBackgroundColor(Color.parseColor("#DCDCDC"));

                    } else if (i == 2) {
                        ItensMenu.getChildAt(2).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 3) {
                        ItensMenu.getChildAt(3).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 4) {
                        ItensMenu.getChildAt(4).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 5) {
                        ItensMenu.getChildAt(5).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 6) {
                        ItensMenu.getChildAt(6).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 7) {
                        ItensMenu.getChildAt(7).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 8) {
                        ItensMenu.getChildAt(8).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i == 9) {
                        ItensMenu.getChildAt(9).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i ==10) {
                        ItensMenu.getChildAt(10).setBackgroundColor(Color.TRANSPARENT);
                    } else if (i ==11) {
                        ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        ItensMenu.getChildAt(y).setBackgroundColor(Color.TRANSPARENT);
                    }

                }

                if (i == 0) {

                    // The interstitial is shown only when the watcher has armed ativarpp. It is
                    // disarmed right after, and every page switch through row 0 or row 1 adds one
                    // to Quantclick.
                    if (ativarpp == true) {

                        interstitialAd.show();
                            LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick = Quantclick + 1;

                    title.setText(R.string.nomes);
                    Log.d("dasdasd", "naruto");
                    // While keepPrimeiro is set, the current fragment is kept instead of being replaced by a
                    // new Primeiro. keepPrimeiro is cleared afterwards either way.
                    if (keepPrimeiro != true) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.inflate, new Primeiro(), "primeiro")
                                .commit();

                    }


                    // Drops focus anywhere in the window after the page switch.
                    inflate.getRootView().clearFocus();
                    primeiroShown = true;
                    keepPrimeiro = false;

                }
                if (i == 1) {
                    title.setText(R.string.numeros);
                    keepPrimeiro = false;
                    // Row 1 always commits a new Segundo under the "segundo" tag, the tag
                    // onBackPressed uses to detect this page. Setting primeiroShown to false makes
                    // getView clear the row 0 highlight.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.inflate, new Segundo(), "segundo")
                            .commit();
                    primeiroShown = false;
                    if (ativarpp == true) {

                        interstitialAd.show();
                            LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick = Quantclick + 1;

                }

                if (i == 2) {

                    ItensMenu.getChildAt(2).setBackgroundColor(Color.TRANSPARENT);
                    // At click time interstitialBuilder is the DEFAULT-id builder created at the
                    // end of onCreate.
                    interstitialBuilder.show(getApplicationContext());

                }
                if (i == 3) {

                    // Unlike rows 0 and 1, this row shows the interstitial without the ativarpp
                    // gate and then requests the next ad before opening the store page.
                    interstitialAd.show();
                        LoadIntersticial();

                    ItensMenu.getChildAt(3).setBackgroundColor(Color.TRANSPARENT);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                    startActivity(browserIntent);

                }
                if (i == 4) {
                    ItensMenu.getChildAt(4).setBackgroundColor(Color.TRANSPARENT);

                      interstitialAd.show();
                        LoadIntersticial();

                    // carousel_view is inflated once and reused for every dialog. A View can have
                    // only one parent, so it must be detached from the previous dialog's window
                    // before setView, or adding it again throws IllegalStateException.
                    ViewGroup parent = (ViewGroup) carousel_view.getParent();
                    if (parent != null) {
                        parent.removeView(carousel_view);
                    }
                    // alertDialogBuilder is shared across clicks. The view, title and button set
                    // here replace the values from the previous click.
                    alertDialogBuilder.setView(carousel_view);

                    // A new adapter is built on each click, giving one page for each of the 18
                    // drawable ids.
                    CustomPagerAdapter adapter = new CustomPagerAdapter(Principal.this, new int[]{R.drawable.sorteador1, R.drawable.sorteador2, R.drawable.sorteador3,
                            R.drawable.sorteador4, R.drawable.sorteador5, R.drawable.sorteador6, R.drawable.sorteador7,
                            R.drawable.sorteador8, R.drawable.sorteador9, R.drawable.sorteador10, R.drawable.sorteador11,
                            R.drawable.sorteador12, R.drawable.sorteador13, R.drawable.sorteador14, R.drawable.sorteador15, R.drawable.sorteador16, R.drawable.sorteador17,
                            R.drawable.sorteador18});
                    mViewPager.setAdapter(adapter);

                    alertDialogBuilder.setTitle(getApplicationContext().getString(R.string.pro));
                    alertDialogBuilder.setPositiveButton(getApplicationContext().getString(R.string.conhecer),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=br.example.sorteandopessoasenumerospro"));
                                    startActivity(browserIntent);


                                }
                            }

                    );

                    alertDialogBuilder.show();
                    Toast.makeText(Principal.this, getApplicationContext().getString(R.string.conhecermessage), Toast.LENGTH_LONG).show();

                }
                if (i == 5) {
                    ItensMenu.getChildAt(5).setBackgroundColor(Color.TRANSPARENT);




                    // The ad and the browser link follow only a tap on the dialog's button.
                    // Dismissing the dialog shows neither.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("Versão PRO Gratuita");
                    builder.setMessage("Ganhe a versão PRO de forma gratuita cumprindo algumas tarefas. É totalmente gratuito!\n\nPromoção aberta quando estiver escrito no menu [Promoção ATIVADA]")
                            .setPositiveButton("Quero saber como ganhar!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }
                if (i == 6) {
                    interstitialAd.show();
                        LoadIntersticial();

                    ItensMenu.getChildAt(6).setBackgroundColor(Color.TRANSPARENT);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=br.android.sorteandopessoasenumerosnovo"));
                    startActivity(browserIntent);

                }



                // Rows 7 to 11 each open a dialog about the entry listed at that index in
                // mNavItems. As with row 5, the interstitial and the external link follow only a
                // tap on the positive button.
                if (i == 8) {
                    ItensMenu.getChildAt(8).setBackgroundColor(Color.TRANSPARENT);


                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("PicPay - Melhor Aplicativo de Pagamentos!");
                    builder.setMessage("O jeito mais fácil de pagar qualquer pessoa ou estabelecimento. Utilize seu cartão de crédito para enviar dinheiro a amigos, prestadores de serviços ou estabelecimentos comerciais a sua volta.\n\nImagine uma rede social. Imaginou? PicPay é uma rede social, só que de pagamentos, onde pessoas e estabelecimentos possuem seus perfis no app. Para pagar, basta localizar o perfil que deseja pagar, digitar o valor e pronto. Para receber, basta informar seu PicPay para as pessoas. Quando alguém te enviar uma grana ela ficará no seu PicPay e você pode usar para enviar a outros usuários. Se preferir, você pode transferir direto pra sua conta bancária, sem qualquer custo.\n\nEnviar e receber dinheiro é totalmente gratuito em transações sem fins comerciais. Para uso comercial, ou seja, receber pela venda de seus produtos ou serviços, é cobrada uma taxa sobre os valores recebidos. O valor da taxa é informado direto no app, ou em nosso site.\n\nO PicPay oferece promoções como descontos em lojas, steam, play store, entre outros. Mas o melhor de tudo é o DINHEIRO DE VOLTA ao realizar algumas transações. Sempre que há disponibilidade de alguma promoção, você recebe uma notificação do aplicativo pra você não perde tamanha oportunidade.\n\nO Sorteador: Nomes e Números convida você para o PicPay. Baixe o aplicativo e use o código ABC123, no seu primeiro pagamento usando cartão de crédito você ganha de volta R$10.")
                            .setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://picpay.com/convite?ABC123"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }

                if (i == 11) {
                    ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);


                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("TikTok - Ganhe Dinheiro Convidando Amigos E Assistindo Vídeos");
                    builder.setMessage("Ganhe dinheiro usando o código de convite: 00000000 Se você fizer parte do TikTok, poderá ganhar R$1 imediatamente!\n\nVocê poderá ganhar mais de R$19 apenas assistindo a vídeos! ")
                            .setPositiveButton("Quero aproveitar essa oportunidade!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vm.tiktok.com/INVITE_ID/"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }

                if (i == 10) {
                    ItensMenu.getChildAt(10).setBackgroundColor(Color.TRANSPARENT);


                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("kwai - Ganhe Dinheiro Todos Os Dias");
                    builder.setMessage("Siga as etapas para se cadastrar e receber até R$20,00. Chance de ganhar outros prêmios!\n\n1. Clique no botão, copie o código de convite, baixe e instale o Kwai.\n\n2. Vincule o código de convite para receber dinheiro imediatamente e continue ganhando dinheiro usando-o todos os dias!")
                            .setPositiveButton("Quero aproveitar essa oportunidade!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.kwai.app/s/INVITE_ID"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }


                if (i == 9) {
                    ItensMenu.getChildAt(9).setBackgroundColor(Color.TRANSPARENT);


                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("Méliuz - Melhor Meio de Obter CashBack!!!");
                    builder.setMessage("O Méliuz é a maior empresa de cashback do Brasil e parceira das melhores lojas online, além de diversos estabelecimentos físicos, como supermercados e farmácias.\n\nCom o Méliuz, você recebe em dinheiro uma parte do valor das suas compras. Ao acumular R$ 20 em saldo disponível, é só informar seus dados bancários no app ou site do Méliuz e solicitar o resgate para a sua conta corrente ou poupança. Isso tudo, sem pagar nada! Legal, né?\n\nO desenvolvedor deste aplicativo te convida para o Méliuz. Aproveite e ganhe dinheiro de volta em suas compras em diversos sites. É fácil, simples e super útil. Seu bolso agradece, certo? Realmente funciona. Não perca essa oportunidade!")
                            .setPositiveButton("Quero meu CashBack!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.meliuz.com.br/i/ref_00000000?ref_source=10"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }


                // These branches appear out of index order. Each one tests i on its own and only
                // one can match, so their order has no effect.
                if (i == 7) {
                    ItensMenu.getChildAt(7).setBackgroundColor(Color.TRANSPARENT);


                    AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);
                    builder.setTitle("RecargaPay - Ganhe R$10,00 em sua primeira recarga!!!");
                    builder.setMessage("Repense seus pagamentos\n\nRecarga de celular, cartão de transporte, pagamento de contas, cartão pré-pago e mais. RecargaPay é a solução para todos seus pagamentos.\n\nBaixe o aplicativo, use o código codigo123 e já ganhe R$10,00 para comprar Riot Points em League of Legends, créditos no Uber, créditos para celular e muito mais. Aproveite essa oportunidade!\n\nCÓDIGO: codigo123")
                            .setPositiveButton("Incrível. Não posso perder!", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {

                                    interstitialAd.show();
                                        LoadIntersticial();

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://recargapay.com.br/r/codigo123-pV"));
                                    startActivity(browserIntent);

                                }

                            });
                    builder.show();

                }

                ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);

            }
        });
        if (inflate != null) {
            Log.d("dasdasdasd", "sdaasssssssssssssss");
        }


        getFragmentManager().beginTransaction().addToBackStack(null);

        // Starts the watcher thread and the timer. onDestroy stops both.
        run();

        // Listener for the shared interstitial. It logs loads and opens, and requests a new ad
        // after a close or after the user leaves the app from an opened ad.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.d("int", "Foi");
                Log.d("abriu", String.valueOf(retriedLoad));

            }



            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                // Retries only once. retriedLoad is never reset, so later failures are not retried here.
                if (retriedLoad != true) {

                    LoadIntersticial();
                    retriedLoad = true;

                }

            }

            @Override
            public void onAdOpened() {
                adOpened = true;
                Log.d("inster", String.valueOf(adOpened));

            }

            @Override
            public void onAdClosed() {
                // adOpened is set just before the check, so every close requests a fresh ad and leaves
                // adOpened false.
                adOpened = true;

                Log.d("fechou", String.valueOf(adOpened));

                if (adOpened == true) {

                    LoadIntersticial();

                    adOpened = false;
                }

            }

            @Override
            public void onAdLeftApplication() {
                Log.d("naruto", "queijo");

                // Reloads only if an ad was opened and its close callback has not yet cleared adOpened.
                if (adOpened == true) {
                    LoadIntersticial();

                    adOpened = false;
                }

            }


        });
        // From here on, interstitialBuilder refers to this DEFAULT-id builder. It is what row 2
        // and the back key show.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.DEFAULT)
                .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {
                        // After each completed showing, the next ad is preloaded with the
                        // application context, so the builder is ready again for the next call.
                        interstitialBuilder.preload(getApplication());
                    }
                })
                .preload(this);


    }
    /**
     * Starts a fresh load on the shared interstitial with a default request. It needs onCreate to
     * have assigned interstitialAd first.
     */
    public static void LoadIntersticial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);

    }

    /**
     * Binds each NavItem to a drawer_item row: title text in the shared typeface at size 25, an
     * icon loaded by Picasso, and a row 0 background that depends on primeiroShown.
     */
    class DrawerListAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {

            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click handler uses only the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows keep whatever background they were given earlier. Only row 0's
            // background is reset here.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.drawer_item, parent, false);
            }

            // titleView is an activity field. It is overwritten for each bound row and ends up
            // holding the last row drawn.
            titleView = convertView.findViewById(R.id.title);
            ImageView iconView = convertView.findViewById(R.id.icon);

            if (primeiroShown == true) {
                titleView.setTypeface(typeface);
                if (position == 0) {
                    convertView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    titleView.setTypeface(typeface);

                }
            } else if (primeiroShown == false) {
                if (position == 0) {
                    convertView.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setTypeface(typeface);

                }

            }

            titleView.setText(mNavItems.get(position).mTitle);
            titleView.setTypeface(typeface);
            titleView.setTextSize(25);
                Picasso.with(getApplicationContext()).load(mNavItems.get(position).mIcon).into(iconView);

            // Makes a tap on the title text behave like a tap on the row, with the same position,
            // so the drawer click handler still runs. This relies on parent being a ListView.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((ListView) parent).performItemClick(view,position,0);

                }
            });


            return convertView;
        }
    }

    /**
     * mTitle is left mutable so the Firebase callbacks can rewrite rows 4 and 5 in place.
     */
    class NavItem {
        String mTitle;
        int mIcon;

        public NavItem(String title, int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }


    /**
     * Pager over a fixed array of drawable ids, with one pager_item view per id. The view itself
     * serves as the page key.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private int[] mResources;

        public CustomPagerAdapter(Context context, int[] resources) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResources = resources;
        }

        @Override
        public int getCount() {
            return mResources.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast requires the root of pager_item to be a LinearLayout. Any other root type
            // would throw ClassCastException here and in destroyItem.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

            ImageView imageView = itemView.findViewById(R.id.imageView);
            imageView.setImageResource(mResources[position]);

            // instantiateItem must add the page to the container itself. The returned view is the
            // key later passed to destroyItem.
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    // Conta cliques e tempo para liberar a exibição do intersticial
    @Override
    public void run() {
        // The watcher spins until interrupted and arms ativarpp only when Quantclick equals
        // exactly 6, then resets the count to 0. Starting from 0, six more counted events are
        // needed. They can come from clicks on rows 0 or 1, or from timer ticks.
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    if (Quantclick == 6) {
                        ativarpp = true;

                        Quantclick = 0;
                    }

                }
            }
        });
        watcher.start();


        timertimer = new Timer();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, not on the UI thread. The first tick
                // comes 50000 ms after scheduling, and another follows every 50000 ms, each adding
                // one to Quantclick. With no clicks at all, six ticks, about five minutes, rearm
                // the ad.
                timertimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        Quantclick = Quantclick + 1;
                        Log.d("time", String.valueOf(Quantclick));
                    }
                }, 50000, 50000);
            }
        });
    }

    // Ends what this activity started, so a recreated one does not add to them
    @Override
    protected void onDestroy() {
        // Interrupting sets the flag that the watcher loop checks. Cancelling the timer stops
        // further ticks. Removing the two Firebase listeners keeps their callbacks from touching
        // this activity's list and adapter after it is gone.
        watcher.interrupt();
        timertimer.cancel();
        descontoRef.removeEventListener(descontoListener);
        gratisPRORef.removeEventListener(gratisPROListener);
        super.onDestroy();
    }


    /**
     * Returns true when either the Wi-Fi or the mobile network reports a connection.
     */
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager connection = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connection.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()
                || connection.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
    }
    /**
     * Requests a rewarded video with a default request. mRewardedVideoAd must already have been
     * assigned in onCreate.
     */
    public static void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/2222222222",
                new AdRequest.Builder()
                        .build());

    }
    /**
     * super.onBackPressed is never called, so this activity is never finished by the default back
     * handling. An open drawer is closed first. On Primeiro, the first press shows the
     * interstitial and the second sends the user to the launcher. For example, backPresses goes 0 to 1
     * and shows the ad, then 1 to 2, which opens home and resets backPresses to 0. On Segundo, the press
     * returns to Primeiro.
     */
    public void onBackPressed() {

        // Refreshes the static fragment references from the tags used in every replace. A tag with
        // no fragment attached yields null, and the null checks below skip that branch.
        Principal.primeiro = (Primeiro) getSupportFragmentManager().findFragmentByTag("primeiro");
        Principal.segundo = (Segundo) getSupportFragmentManager().findFragmentByTag("segundo");


            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else if (Principal.primeiro != null && Principal.primeiro.isVisible()) {
                // Scrolls the content back to the top before the ad or the home jump.
                scrolist.scrollTo(0,0);
                if (backPresses==0) {
                    // The exit interstitial is offered only on the first press of a pair.
                    // backPresses is not reset when leaving Primeiro, so a single earlier press
                    // makes the next press on Primeiro go straight home.
                    interstitialBuilder.show(this);
                }
                backPresses=backPresses+1;
                if (backPresses == 2) {

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    backPresses=0;
                }
                Log.d("dasdasdasdas", String.valueOf(getSupportFragmentManager().findFragmentByTag("primeiro")));
            } else if (Principal.segundo != null && Principal.segundo.isVisible()) {
                scrolist.scrollTo(0,0);
                title.setText(R.string.nomes);

                primeiroShown = true;
                // Returning from Segundo rebuilds Primeiro under its tag. It also paints the row 0
                // and row 1 backgrounds directly, because getChildAt addresses the current child
                // views rather than adapter data.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.inflate, new Primeiro(), "primeiro")
                        .commit();
                ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
                ItensMenu.getChildAt(1).setBackgroundColor(Color.TRANSPARENT);
                adapterdrawer.notifyDataSetChanged();
                ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
            }


        }

    }
